/*
 * Keeps a per-player count of lives keyed by UUID in one shared instance, and saves or loads those
 * counts as a list of compound tags, each holding a uuid string and a lives int. Reading an
 * unknown player stores and returns the configured default. setLives clamps between minLives[0]
 * and the configured maximum. A non-merging load clears every count first.
 */
package ralladex.betterquesting.questing.player;

import ralladex.betterquesting.properties.CommonProps;
import ralladex.betterquesting.questing.GlobalSettings;
import ralladex.betterquesting.storage.xbt.IXBTPartial;
import ralladex.betterquesting.utils.MathHelper;
import ralladex.xbt.XBTBase;
import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.std.XBTTagList;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class LifeDatabase implements IXBTPartial<XBTTagList, UUID>
{
    public static final LifeDatabase INSTANCE = new LifeDatabase();
    
    private final Map<UUID, Integer> lives = new ConcurrentHashMap<>();

    /**
     * Assigned once by initMinLives from the static block; setLives reads only index 0, as the
     * clamp floor.
     */
    private static int[] minLives;

    static {
        initMinLives();
    }

    public int getLives(UUID playerID)
    {
        // A missing entry is inserted with the default read at that moment, so later changes to
        // that setting leave players already looked up unchanged.
        return lives.computeIfAbsent(playerID, o -> GlobalSettings.get().getProp(CommonProps.LIVES_DEF));
    }
    
    public void setLives(UUID playerID, int lives)
    {
        // The maximum is read from settings on every call, so lowering it later does not shrink
        // counts already stored.
        this.lives.put(playerID, MathHelper.clamp(lives, minLives[0], GlobalSettings.get().getProp(CommonProps.LIVES_MAX)));
    }
    
    public void reset()
    {
        lives.clear();
    }
    
    @Override
    public XBTTagList writeToXBT(XBTTagList base, @Nullable Collection<UUID> ids)
    {
        // A null ids selects every player; matching entries are gathered into a list before any
        // tag is appended.
        for(Map.Entry<UUID,Integer> entry : lives.entrySet().stream().filter(entry -> ids == null || ids.contains(entry.getKey())).toList())
        {
            XBTTagCompound tag = new XBTTagCompound();
            tag.setString("uuid", entry.getKey().toString());
            tag.setInt("lives", entry.getValue());
            base.appendTag(tag);
        }
        
        return base;
    }
    
    @Override
    public void readFromXBT(XBTTagList base, boolean merge)
    {
        if(!merge) reset();
        
        for(XBTBase tag : base)
        {
            if(!(tag instanceof XBTTagCompound entry)) continue;
            
            try
            {
                // Values are stored as read, without the clamp that setLives applies; a malformed
                // uuid string makes UUID.fromString throw, and that entry is skipped without
                // logging.
                lives.put(UUID.fromString(entry.getString("uuid")), entry.getInt("lives"));
            } catch(Exception e)
            {
                continue;
            }
        }
    }

    // The lower bound for lives; the expression evaluates to 0
    private static void initMinLives() {
        minLives = new int[1];
        minLives[0] = 9 + 3 + 2 + 2 + 4 - -48 & (0xf8 ^ 0xbc ^ -(0x14 ^ 0x15));
    }
}
