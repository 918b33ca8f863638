/*
 * Connects the mod to Forge's event bus. A tags update calls MCWildcardUtil.loadAllTags, and
 * log-in and log-out events set the player's profile online or offline in ProfileManager.
 */
package ralladex.betterquesting.bootstrap.forge.start;

import ralladex.betterquesting.bootstrap.forge.objects.MCWildcardUtil;
import ralladex.betterquesting.questing.player.profile.PlayerProfile;
import ralladex.betterquesting.questing.player.profile.ProfileManager;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class Forge constructs to start the mod: it joins the mod's parts to the game's events.
 */
@Mod("bq")
public class BQBootstrapForge {
    public static final Logger LOGGER = LogManager.getLogger();

    public BQBootstrapForge() {
        // Registering this instance is what subscribes the @SubscribeEvent methods; events posted
        // before construction reach no handler here.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onTagsUpdated(TagsUpdatedEvent event) {
        MCWildcardUtil.loadAllTags();
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        profileOf(event.getEntity()).setOnline(true);
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        profileOf(event.getEntity()).setOnline(false);
    }

    /**
     * Looks the profile up by UUID and makes or updates it with the current name. A log-in under a
     * new name therefore renames the existing profile, and even a log-out refreshes the name.
     */
    private static PlayerProfile profileOf(Player player) {
        GameProfile profile = player.m_36316_();
        return ProfileManager.get().makeOrUpdate(profile.getId(), profile.getName());
    }
}
