/*
 * Checks PlayerProgress for a single random player: quest state, quest completion, per-task and
 * per-reward flags, the clear and trim calls, and the XBT round trip. The completion checks return
 * a Tuple. Its first is the flag, and its second is a long that is positive once the item is done
 * and 0 when it is not. JUnit's default lifecycle builds a fresh instance for each test, so the
 * progress field starts empty every time.
 */
package ralladex.betterquesting.questing.player.progress;

import ralladex.betterquesting.client.misc.Tuple;
import ralladex.betterquesting.enums.EQuestState;
import ralladex.xbt.std.XBTTagCompound;

import java.util.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerProgressTest {
    private final PlayerProgress progress = new PlayerProgress(UUID.randomUUID());

    /**
     * Marks each quest done, with tasks 1 and 2 done and rewards 1 and 2 claimed, so that a test
     * can see which of these a clear or trim removes.
     */
    private void fill(int... quests) {
        for (int quest : quests) {
            progress.setQuestDone(quest, true);
            progress.setTaskDone(quest, 1, true);
            progress.setTaskDone(quest, 2, true);
            progress.setRewardClaimed(quest, 1, true);
            progress.setRewardClaimed(quest, 2, true);
        }
    }

    @Test
    void tracksQuestStateCompletionTasksAndRewards() {
        assertTrue(progress.isEmpty());
        // An unknown state name reads as LOCKED, and the next assertion shows that LOCKED is
        // written back over the bad value.
        progress.getQuestData(1).setString("state", "NOT_A_STATE");
        assertEquals(EQuestState.LOCKED, progress.getQuestState(1));
        assertEquals("LOCKED", progress.getQuestData(1).getString("state"));
        progress.setQuestState(1, EQuestState.UNLOCKED);
        assertEquals(EQuestState.UNLOCKED, progress.getQuestState(1));

        fill(1);
        // Once quest 1 is done, second is positive. Marking it not done resets the tuple to
        // (false, 0).
        assertTrue(progress.isQuestDone(1).second() > 0);
        assertTrue(progress.isTaskDone(1, 2).first() && progress.hasClaimedReward(1, 2).first());
        progress.setQuestDone(1, false);
        assertEquals(new Tuple<>(false, 0L), progress.isQuestDone(1));
        progress.clearAll();
        assertTrue(progress.isEmpty());
    }

    @Test
    void clearingOneTaskLeavesTheQuestsOtherTasks() {
        fill(5, 6);
        // clearTaskData gives true when it removed something. Task 7 was never set on quest 5, so
        // that call gives false.
        assertTrue(progress.clearTaskData(5, 1));
        assertFalse(progress.isTaskDone(5, 1).first());
        assertTrue(progress.isTaskDone(5, 2).first());
        assertTrue(progress.isTaskDone(6, 1).first());
        assertFalse(progress.clearTaskData(5, 7));
    }

    @Test
    void trimsAndClearsOnlyTheirQuestsEntries() {
        fill(5, 6);
        // Each trim keeps only the listed ids for that one quest: quest 5 keeps task 1 and reward
        // 2, and quest 6 keeps everything.
        progress.trimTasks(5, List.of(1));
        progress.trimRewards(5, List.of(2));
        assertFalse(progress.isTaskDone(5, 2).first() || progress.hasClaimedReward(5, 1).first());
        assertTrue(progress.isTaskDone(5, 1).first() && progress.hasClaimedReward(6, 1).first());

        // Reward 9 was never claimed, but the call still answers true because reward 1 was
        // cleared. With no ids given, every reward of quest 6 is cleared.
        assertTrue(progress.clearRewardData(6, 1, 9));
        assertFalse(progress.clearRewardData(6, 9));
        assertTrue(progress.clearRewardData(6));
        assertFalse(progress.hasClaimedReward(6, 2).first());

        // trimQuests keeps only quest 6, so quest 5 loses both its done flag and its tasks.
        progress.trimQuests(List.of(6));
        assertFalse(progress.isQuestDone(5).first() || progress.isTaskDone(5, 1).first());
        assertTrue(progress.clearQuestData(6));
        assertFalse(progress.isTaskDone(6, 1).first());
    }

    @Test
    void writesHexKeysAndReadsThemBackSkippingBadKeys() {
        // Stats read from a stats compound go into the shared stats, which must then survive the
        // round trip.
        XBTTagCompound stats = new XBTTagCompound();
        stats.setInt("kills", 7);
        XBTTagCompound withStats = new XBTTagCompound();
        withStats.setTag("stats", stats);
        progress.readFromXBT(withStats);
        fill(26);

        XBTTagCompound written = progress.writeToXBT(new XBTTagCompound());
        // Quest ids are written as eight-digit upper-case hex keys, so 26 becomes 0000001A.
        assertEquals(Set.of("0000001A"), written.getCompound("quests").getKeySet());
        // Keys that do not parse as hex, such as XYZ and -, are skipped while the good entries
        // still load.
        written.getCompound("quests").setTag("XYZ", new XBTTagCompound());
        written.getCompound("tasks").setTag("-", new XBTTagCompound());

        PlayerProgress read = new PlayerProgress(UUID.randomUUID());
        read.readFromXBT(written);
        assertTrue(read.isQuestDone(26).first());
        assertTrue(read.isTaskDone(26, 2).first());
        assertTrue(read.hasClaimedReward(26, 2).first());
        assertEquals(7, read.getSharedStats().writeToXBT(new XBTTagCompound()).getInt("kills"));
    }
}
