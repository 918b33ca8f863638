/*
 * Checks the shared ProfileManager. reset drops every profile except the local one, and profiles
 * can be looked up by id and by name. Writing covers only the given ids. Reading either merges or
 * replaces, and it skips entries with an unparsable uuid and entries that are not compounds.
 */
package ralladex.betterquesting.questing.player.profile;

import ralladex.xbt.std.*;

import java.util.List;
import java.util.UUID;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ProfileManagerTest {
    @Test
    void resetKeepsTheLocalProfileAndXBTGoesByIdsAndByMerge() {
        ProfileManager manager = ProfileManager.get();
        UUID localID = UUID.randomUUID();
        UUID otherID = UUID.randomUUID();
        PlayerProfile local = manager.setLocalProfile(localID, "Local");
        manager.reset();
        manager.makeOrUpdate(otherID, "Other");
        assertSame(manager.getProfile(otherID), manager.getProfileByName("Other"));
        assertNull(manager.getProfileByName("Nobody"));

        // Only other is written, giving one entry. Its name is then changed so that the read can
        // be seen in the result.
        XBTTagList list = manager.writeToXBT(new XBTTagList(), List.of(otherID));
        assertEquals(1, StreamSupport.stream(list.spliterator(), false).count());
        ((XBTTagCompound) list.iterator().next()).setString("name", "Renamed");
        XBTTagCompound bad = new XBTTagCompound();
        bad.setString("uuid", "not-a-uuid");
        list.appendTag(bad);
        list.appendTag(new XBTTagString("not a compound"));
        manager.reset();
        assertEquals(List.of(local), List.copyOf(manager.getAllProfiles()));

        // The merge adds other back, now named Renamed, beside local. The two bad entries add
        // nothing.
        manager.readFromXBT(list, true);
        assertEquals("Renamed", manager.getProfile(otherID).name);
        assertEquals(2, manager.getAllProfiles().size());
        XBTTagList replace = new XBTTagList();
        replace.appendTag(new PlayerProfile(localID).changeName("Renamed").writeToXBT(new XBTTagCompound()));
        // The replace keeps the same local object and renames it from the entry. other is absent
        // from the list, so it is removed.
        manager.readFromXBT(replace, false);
        assertEquals(List.of(local), List.copyOf(manager.getAllProfiles()));
        assertEquals("Renamed", local.name);
    }
}
