/*
 * Records one player's progress: per-quest state and completion, per-task completion and
 * per-reward claims, each as a compound tag, plus a container of shared stats. Records are created
 * on first access, so the getters also insert empty entries. Task and reward records share a long
 * key that packs the quest ID above the task or reward ID, using the shift held in consts[0]. The
 * trim and clear methods unpack that key to select entries by quest. Saving writes each map under
 * hex-digit keys; loading clears the maps and parses those keys back in the radix held in
 * consts[3].
 */
package ralladex.betterquesting.questing.player.progress;

import ralladex.betterquesting.client.misc.Tuple;
import ralladex.betterquesting.core.BetterQuesting;
import ralladex.betterquesting.enums.EQuestState;
import ralladex.betterquesting.properties.PropContainer;
import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.util.IXBTSerializable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlayerProgress implements IXBTSerializable<XBTTagCompound> {
    private final UUID owner;
    /**
     * Keyed by questId shifted left by consts[0] and OR'd with the task ID, as built in
     * getTaskData; rewards below use the same packing.
     */
    private final Map<Long, XBTTagCompound> tasks = new HashMap<>();
    private final Map<Long, XBTTagCompound> rewards = new HashMap<>();
    /**
     * Keyed by the quest ID itself, with no packing.
     */
    private final Map<Integer, XBTTagCompound> quests = new HashMap<>();

    private final PropContainer sharedStats = new PropContainer();

    /**
     * Filled once by initConsts in the static block. Every key packing, unpacking and hex parse
     * reads from it, and so does every boolean result of the trim, clear and isEmpty methods.
     */
    private static int[] consts;

    static {
        initConsts();
    }

    public PlayerProgress(UUID owner) {
        this.owner = owner;
    }

    public UUID getOwner() {
        return owner;
    }

    /**
     * Fetches a quest state.
     */
    public EQuestState getQuestState(int questID) {
        XBTTagCompound questTag = getQuestData(questID);
        
        EQuestState state = EQuestState.LOCKED;
        
        try
        {
            // valueOf throws on a name that matches no constant and on null; both cases land in
            // the catch, so this getter can change the stored record and what writeToXBT later
            // saves.
            state = EQuestState.valueOf(questTag.getString("state"));
        } catch(Exception e)
        {
            // Missing or invalid state; store LOCKED instead
            questTag.setString("state", EQuestState.LOCKED.toString());
        }
        
        return state;
    }
    
    /**
     * Gets quest completion state.
     * Tuple<IsComplete, timestamp>
     */
    public Tuple<Boolean, Long> isQuestDone(int questID) {
        XBTTagCompound questTag = getQuestData(questID);
        // On an unseen quest this creates an empty record and returns whatever getBoolean and
        // getLong give for absent keys.
        return new Tuple<>(questTag.getBoolean("isComplete"), questTag.getLong("timestamp"));
    }

    /**
     * Sets quest state.
     */
    public void setQuestState(int questID, EQuestState state) {
        getQuestData(questID).setString("state", state.toString());
    }

    /**
     * Sets quest completion state.
     */
    public void setQuestDone(int questID, boolean done) {
        XBTTagCompound questTag = getQuestData(questID);

        questTag.setBoolean("isComplete", done);
        // The timestamp is wall-clock milliseconds when marking done and 0 when clearing;
        // setTaskDone and setRewardClaimed follow the same rule.
        questTag.setLong("timestamp", done ? System.currentTimeMillis() : 0);
    }

    /**
     * Sets task state.
     */
    public void setTaskDone(int questID, int taskID, boolean done) {
        XBTTagCompound taskTag = getTaskData(questID, taskID);

        taskTag.setBoolean("isComplete", done);
        taskTag.setLong("timestamp", done ? System.currentTimeMillis() : 0);
    }
    
    /**
     * Gets task completion state.
     * Tuple<IsComplete, timestamp>
     */
    public Tuple<Boolean, Long> isTaskDone(int questID, int taskID) {
        XBTTagCompound taskTag = getTaskData(questID, taskID);
        return new Tuple<>(taskTag.getBoolean("isComplete"), taskTag.getLong("timestamp"));
    }

    /**
     * Sets reward claim state.
     */
    public void setRewardClaimed(int questID, int rewardID, boolean claimed) {
        XBTTagCompound rewardTag = getRewardData(questID, rewardID);

        rewardTag.setBoolean("isClaimed", claimed);
        rewardTag.setLong("timestamp", claimed ? System.currentTimeMillis() : 0);
    }
    
    /**
     * Gets reward claim state.
     * Tuple<IsClaimed, timestamp>
     */
    public Tuple<Boolean, Long> hasClaimedReward(int questID, int rewardID) {
        XBTTagCompound rewardTag = getRewardData(questID, rewardID);
        return new Tuple<>(rewardTag.getBoolean("isClaimed"), rewardTag.getLong("timestamp"));
    }
    
    public PropContainer getSharedStats() {
        return sharedStats;
    }

    public XBTTagCompound getTaskData(int questId, int taskId)
    {
        // questId is widened to long before the shift so its bits survive. Readers recover the
        // quest part with an unsigned right shift by the same consts[0], followed by an int cast.
        return tasks.computeIfAbsent((long)questId << consts[0] | taskId, o -> new XBTTagCompound());
    }

    public void trimTasks(int questId, Collection<Integer> validTasks)
    {
        long base = (long) questId << consts[0];
        // Builds the full keys of the tasks to keep. List.contains is linear, so the cost grows
        // with the number of stored tasks times the number of valid IDs.
        List<Long> finalKeys = validTasks.stream().map(id -> base | id).toList();
        // The first filter tests membership in finalKeys and the second matches the unpacked quest
        // ID; which branch removes a key comes from the low bits of consts[1] and consts[2]. Keys
        // are collected with toList before removal so the HashMap is not changed while its key set
        // is being streamed.
        tasks.keySet().stream().filter(p -> finalKeys.contains(p) ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0)
                .filter(p -> questId == (int) (p >>> consts[0])).toList().forEach(tasks::remove);
    }

    public boolean clearTaskData(int questId, int taskId)
    {
        List<Long> finalIDs = tasks.keySet().stream().filter(p -> {
            // Only the key of this one task, built as getTaskData builds it, matches.
            return (p == ((long)questId << consts[0] | taskId) ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0);
        }).toList();
        // Removal waits until the list is built, for the same reason as in trimTasks, and the
        // result depends only on whether that list came out empty.
        finalIDs.forEach(tasks::remove);
        return finalIDs.isEmpty() ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0;
    }

    public XBTTagCompound getRewardData(int questId, int rewardId)
    {
        return rewards.computeIfAbsent((long) questId << consts[0] | rewardId, o -> new XBTTagCompound());
    }

    public void trimRewards(int questId, Collection<Integer> validIDs)
    {
        long base = (long) questId << consts[0];
        List<Long> finalKeys = validIDs.stream().map(id -> base | id).toList();
        rewards.keySet().stream().filter(p -> finalKeys.contains(p) ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0)
                .filter(p -> questId == (int) (p >>> consts[0])).toList().forEach(rewards::remove);
    }

    public boolean clearRewardData(int questId, int... rewardIds)
    {
        // removed starts from consts[2] and is set from consts[1] whenever a remove finds a
        // record. Unknown IDs leave it unchanged, and an empty rewardIds array returns the
        // starting value.
        boolean removed = consts[2] != 0;
        long base = (long)questId << consts[0];
        for(int id : rewardIds)
        {
            // Each ID is packed with the same base as getRewardData, so this removes exactly the
            // record that call would return for that quest and ID.
            if(rewards.remove(base | id) != null) removed = consts[1] != 0;
        }
        return removed;
    }

    public boolean clearRewardData(int questId)
    {
        List<Long> finalIDs = rewards.keySet().stream().filter(p -> {
            // The unsigned shift fills with zeros, so the sign of the packed key cannot reach the
            // recovered quest part; the cast keeps the low 32 bits.
            int q = (int)(p >>> consts[0]);
            return (questId == q ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0);
        }).toList();
        finalIDs.forEach(rewards::remove);
        return finalIDs.isEmpty() ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0;
    }

    public XBTTagCompound getQuestData(int questID) {
        return quests.computeIfAbsent(questID, o -> new XBTTagCompound());
    }

    public void trimQuests(Collection<Integer> validQuests) {
        // Quest keys picked by the filter go through clearQuestData, which also sweeps that
        // quest's task and reward keys. The two passes below test each task and reward key's
        // unpacked quest ID against validQuests, so keys whose quest has no quest record are
        // checked as well.
        quests.keySet().stream().filter(p -> validQuests.contains(p) ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0).toList().forEach(this::clearQuestData);
        tasks.keySet().stream()
                .filter(p -> validQuests.contains((int) (p >>> consts[0])) ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0).toList()
                .forEach(tasks::remove);
        rewards.keySet().stream().
                filter(p -> validQuests.contains((int) (p >>> consts[0])) ? (consts[2] & 1) != 0 : (consts[1] & 1) != 0).toList()
                .forEach(rewards::remove);
    }

    public boolean clearQuestData(int questID) {
        boolean removed = quests.remove(questID) != null ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0;
        tasks.keySet().stream().filter(p -> questID == (int) (p >>> consts[0]) ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0).toList().forEach(tasks::remove);
        rewards.keySet().stream().filter(p -> questID == (int) (p >>> consts[0]) ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0).toList().forEach(rewards::remove);
        // The result reflects only the quest record; task and reward removals do not affect it.
        return removed;
    }

    public void clearAll()
    {
        // sharedStats is left untouched; only the three record maps are emptied.
        tasks.clear();
        rewards.clear();
        quests.clear();
    }

    public boolean isEmpty()
    {
        // sharedStats is not part of this check, so a player with stats but no records still takes
        // the branch for all three maps being empty.
        return  rewards.isEmpty() && tasks.isEmpty() && quests.isEmpty() ? (consts[1] & 1) != 0 : (consts[2] & 1) != 0;
    }

    @Override
    public XBTTagCompound writeToXBT(XBTTagCompound base) {
        // toHexDigits writes every int as 8 digits and every long as 16 digits, so quest keys and
        // packed keys are fixed-length strings that readFromXBT parses back as unsigned values.
        HexFormat hex = HexFormat.of().withUpperCase();
        
        XBTTagCompound quests = new XBTTagCompound();
        for(Map.Entry<Integer, XBTTagCompound> entry : this.quests.entrySet())
        {
            quests.setTag(hex.toHexDigits(entry.getKey()), entry.getValue().copy());
        }
        base.setTag("quests", quests);
    
        XBTTagCompound tasks = new XBTTagCompound();
        for(Map.Entry<Long, XBTTagCompound> entry : this.tasks.entrySet())
        {
            tasks.setTag(hex.toHexDigits(entry.getKey()), entry.getValue().copy());
        }
        base.setTag("tasks", tasks);
    
        XBTTagCompound rewards = new XBTTagCompound();
        for(Map.Entry<Long, XBTTagCompound> entry : this.rewards.entrySet())
        {
            rewards.setTag(hex.toHexDigits(entry.getKey()), entry.getValue().copy());
        }
        base.setTag("rewards", rewards);

        base.setTag("stats", sharedStats.writeToXBT(new XBTTagCompound()));
        
        // readFromXBT never reads owner back; it stays as set in the constructor.
        base.setString("owner", owner.toString());
        
        return base;
    }

    @Override
    public void readFromXBT(XBTTagCompound base) {
        // The three maps are cleared before loading, so this always replaces them rather than
        // merging; sharedStats is handed its own compound at the end.
        quests.clear();
        tasks.clear();
        rewards.clear();

        XBTTagCompound quests = base.getCompound("quests");
        for(String entry : quests.getKeySet())
        {
            try
            {
                int k = Integer.parseUnsignedInt(entry, consts[3]);
                // A key that fails to parse is logged and skipped, and the remaining keys still
                // load; the tasks and rewards loops below do the same with unsigned longs.
                this.quests.put(k, quests.getCompound(entry));
            } catch(Exception e)
            {
                BetterQuesting.getLogger().error("Failed to parse quest progression ID " + entry);
            }
        }
        
        XBTTagCompound tasks = base.getCompound("tasks");
        for(String entry : tasks.getKeySet())
        {
            try
            {
                long k = Long.parseUnsignedLong(entry, consts[3]);
                this.tasks.put(k, tasks.getCompound(entry));
            } catch(Exception e)
            {
                BetterQuesting.getLogger().error("Failed to parse task progression ID " + entry);
            }
        }
        
        XBTTagCompound rewards = base.getCompound("rewards");
        for(String entry : rewards.getKeySet())
        {
            try
            {
                long k = Long.parseUnsignedLong(entry, consts[3]);
                this.rewards.put(k, rewards.getCompound(entry));
            } catch(Exception e)
            {
                BetterQuesting.getLogger().error("Failed to parse task progression ID " + entry);
            }
        }

        // A missing stats compound is handled by whatever getCompound and
        // PropContainer.readFromXBT do with it.
        sharedStats.readFromXBT(base.getCompound("stats"));
    }

    // [0]: shift of the quest ID in task/reward keys, [1]: 1, [2]: 0, [3]: hex radix
    private static void initConsts() {
        consts = new int[4];
        consts[0] = "                                                                                                                                          ".length() ^ "                                                                                                                                                                          ".length();
        consts[1] = 0xb1 ^ 0xb0;
        consts[2] = "                    ".length() ^ (9 + 1 + 8 + 8 - 6);
        consts[3] = 0xb4 ^ 0xa4;
    }
}
