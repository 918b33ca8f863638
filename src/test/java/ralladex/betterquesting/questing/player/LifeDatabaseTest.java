/*
 * Checks LifeDatabase.INSTANCE, which holds each player's lives and is shared between tests, so
 * every test works on random UUIDs. A player's first read stores the default in force at that
 * moment, and setLives clamps the value. XBT writing covers only the ids it is given, and reading
 * either replaces or merges and skips entries it cannot parse. livesDef and livesMax are captured
 * from GlobalSettings before any test changes it.
 */
package ralladex.betterquesting.questing.player;

import ralladex.betterquesting.properties.CommonProps;
import ralladex.betterquesting.questing.GlobalSettings;
import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.std.XBTTagList;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LifeDatabaseTest {
    private final LifeDatabase lives = LifeDatabase.INSTANCE;
    private final int livesDef = GlobalSettings.get().getProp(CommonProps.LIVES_DEF);
    private final int livesMax = GlobalSettings.get().getProp(CommonProps.LIVES_MAX);

    @Test
    void firstReadStoresTheDefaultAndSetterClamps() {
        UUID early = UUID.randomUUID();
        assertEquals(livesDef, lives.getLives(early));
        XBTTagCompound settings = new XBTTagCompound();
        settings.setInt(CommonProps.LIVES_DEF.key(), livesDef + 1);
        // Raising LIVES_DEF by one leaves early unchanged, which shows that its first read stored
        // the old default. A new UUID gets the raised default.
        GlobalSettings.get().readFromXBT(settings);
        assertEquals(livesDef, lives.getLives(early));
        assertEquals(livesDef + 1, lives.getLives(UUID.randomUUID()));
        // After reading an empty compound, LIVES_DEF must give livesDef again, because the second
        // test compares against it.
        GlobalSettings.get().readFromXBT(new XBTTagCompound());

        // If LIVES_MAX were 10, say, then -5 becomes 0 and livesMax + 5 becomes 10.
        lives.setLives(early, -5);
        assertEquals(0, lives.getLives(early));
        lives.setLives(early, livesMax + 5);
        assertEquals(livesMax, lives.getLives(early));
    }

    @Test
    void writesTheGivenIdsAndReadsByReplaceOrMergeSkippingBadEntries() {
        UUID kept = UUID.randomUUID();
        UUID other = UUID.randomUUID();
        lives.setLives(kept, 1);
        lives.setLives(other, 2);
        // Only kept is written. The entry for other, whose lives is the non-numeric string "many",
        // is appended by hand.
        XBTTagList written = lives.writeToXBT(new XBTTagList(), List.of(kept));
        XBTTagCompound bad = new XBTTagCompound();
        bad.setString("uuid", other.toString());
        bad.setString("lives", "many");
        written.appendTag(bad);

        // With false the read replaces everything: other has only the skipped bad entry, so it
        // drops back to the default. With true the read merges and leaves other's 2 alone.
        lives.readFromXBT(written, false);
        assertEquals(1, lives.getLives(kept));
        assertEquals(livesDef, lives.getLives(other));
        lives.setLives(other, 2);
        lives.readFromXBT(written, true);
        assertEquals(2, lives.getLives(other));
    }
}
