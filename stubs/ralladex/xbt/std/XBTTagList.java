// Stand-in for the maker's XBT data-tag library: an ordered list of tags.
package ralladex.xbt.std;

import ralladex.xbt.XBTBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XBTTagList implements XBTBase, Iterable<XBTBase> {
    private final List<XBTBase> tags = new ArrayList<>();

    public void appendTag(XBTBase tag) {
        tags.add(tag);
    }

    @Override
    public Iterator<XBTBase> iterator() {
        return tags.iterator();
    }

    @Override
    public XBTTagList copy() {
        XBTTagList copy = new XBTTagList();
        tags.forEach(tag -> copy.appendTag(tag.copy()));
        return copy;
    }
}
