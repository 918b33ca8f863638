/*
 * Collects QuestObj members in insertion order, drops repeats, and lends them out only as a
 * read-only view.
 */
package ralladex.betterquesting.objects;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class WildcardSet {
    private final Set<QuestObj> members = new LinkedHashSet<>();

    public void add(QuestObj obj) {
        members.add(obj);
    }

    public Set<QuestObj> getMembers() {
        return Collections.unmodifiableSet(members);
    }
}
