/*
 * Holds one shared registry of player profiles keyed by UUID, plus an optional local profile that
 * survives reset. makeOrUpdate creates a profile on first sight and then applies the name.
 * setLocalProfile routes through makeOrUpdate, so the local profile is the same object stored in
 * the map. Profiles are saved as a list of per-profile compounds and loaded back by the uuid
 * inside each compound; parse failures are logged rather than thrown.
 */
package ralladex.betterquesting.questing.player.profile;

import ralladex.betterquesting.core.BetterQuesting;
import ralladex.betterquesting.storage.xbt.IXBTPartial;
import ralladex.xbt.XBTBase;
import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.std.XBTTagList;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class ProfileManager implements IXBTPartial<XBTTagList,UUID>
{
    private static final ProfileManager INSTANCE = new ProfileManager();

    private final Map<UUID, PlayerProfile> profiles = new ConcurrentHashMap<>();
    /**
     * Stays null until setLocalProfile is called; reset re-inserts it after clearing.
     */
    private PlayerProfile localProfile = null;
    
    public static ProfileManager get()
    {
        return INSTANCE;
    }

    public PlayerProfile setLocalProfile(UUID id, String name)
    {
        // Should usually return a new profile but just in case we support updates
        localProfile = makeOrUpdate(id, name);
        return localProfile;
    }

    public PlayerProfile getLocal()
    {
        return localProfile;
    }
    
    public PlayerProfile makeOrUpdate(UUID id, String name)
    {
        // An existing profile is reused and renamed rather than replaced; setLocalProfile keeps
        // whatever changeName returns.
        return profiles.computeIfAbsent(id, PlayerProfile::new).changeName(name);
    }

    public PlayerProfile getProfile(UUID id)
    {
        return profiles.get(id);
    }

    public PlayerProfile getProfileByName(String name)
    {
        // A null name throws here. With duplicate names, which profile is returned depends on map
        // iteration order.
        return profiles.values().stream().filter(p -> name.equals(p.name)).findFirst().orElse(null);
    }

    public Collection<PlayerProfile> getAllProfiles()
    {
        // A live read-only view, so it reflects later additions and removals, unlike the snapshot
        // list built by getOnlineProfiles.
        return Collections.unmodifiableCollection(profiles.values());
    }

    public Collection<PlayerProfile> getOnlineProfiles()
    {
        return profiles.values().stream().filter(PlayerProfile::isOnline).toList();
    }

    public void reset()
    {
        profiles.clear();
        // Puts the local profile back after clearing, so a non-merging readFromXBT never drops it,
        // and may then refresh it from a saved entry with the same uuid.
        if(localProfile != null) profiles.put(localProfile.userID, localProfile);
    }

    @Override
    public XBTTagList writeToXBT(XBTTagList base, @Nullable Collection<UUID> ids)
    {
        for(PlayerProfile prof : profiles.values().stream().filter(prof -> ids == null || ids.contains(prof.userID)).toList()) {
            base.appendTag(prof.writeToXBT(new XBTTagCompound()));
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
                UUID id = UUID.fromString(entry.getString("uuid"));
                // An unknown uuid gets a new profile first; a bad uuid string is logged, and the
                // loop moves on to the next tag.
                profiles.computeIfAbsent(id, PlayerProfile::new).readFromXBT(entry);
            } catch(Exception e)
            {
                BetterQuesting.getLogger().error(e);
            }
        }
    }
}
