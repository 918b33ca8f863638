/*
 * Drives BQBootstrapForge only through EVENT_BUS posts. It then checks the shared singletons the
 * mod feeds: WildcardRegistry after tag updates, and ProfileManager after log-ins and log-outs.
 */
package ralladex.betterquesting.bootstrap.forge.start;

import ralladex.betterquesting.bootstrap.forge.objects.registry.*;
import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.objects.WildcardRegistry;
import ralladex.betterquesting.questing.player.profile.ProfileManager;
import ralladex.betterquesting.registry.ResourcePath;

import com.mojang.authlib.GameProfile;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

class BQBootstrapForgeTest {
    @BeforeAll
    static void startMod() {
        // Constructed once for the class, so its handlers are subscribed before any test posts.
        new BQBootstrapForge();
    }

    private static Set<QuestObj> members(String tag) {
        // Throws NullPointerException when no set exists for the tag.
        return WildcardRegistry.get().getAll().get(new ResourcePath(tag)).getMembers();
    }

    @Test
    void tagsUpdatedImportsTagsByTheWildcardRules() {
        Item stone = new Item();
        Block stoneBlock = new Block();
        Fluid water = new Fluid();
        EntityType<?> pig = new EntityType<>();
        // One id serves as the key in all four registries and as the item and block tag.
        ResourceLocation id = new ResourceLocation("test:tag");
        ForgeRegistries.ITEMS.register(id, stone);
        ForgeRegistries.BLOCKS.register(id, stoneBlock);
        ForgeRegistries.FLUIDS.register(id, water);
        ForgeRegistries.ENTITY_TYPES.register(id, pig);
        ForgeRegistries.ITEMS.addTag(id, List.of(stone, Items.f_41852_, new Item()));
        ForgeRegistries.BLOCKS.addTag(id, List.of(stoneBlock, new Block()));
        ForgeRegistries.FLUIDS.addTag(new ResourceLocation("test:fluids"), List.of(water, Fluids.f_76191_, new Fluid()));
        ForgeRegistries.ENTITY_TYPES.addTag(new ResourceLocation("test:mobs"), List.of(pig, new EntityType<>()));

        EVENT_BUS.post(new TagsUpdatedEvent());
        // Item and block tags with the same id share one set. The keyless new Item() and new
        // Block() are absent, while Items.f_41852_ is present.
        assertEquals(Set.of(ItemRegistry.get().getRef(stone), ItemRegistry.get().getRef(Items.f_41852_),
                BlockRegistry.get().getRef(stoneBlock)), members("test:tag"));
        // The keyless new Fluid() is left out, and Fluids.f_76191_ is kept.
        assertEquals(Set.of(FluidRegistry.get().getRef(water), FluidRegistry.get().getRef(Fluids.f_76191_)), members("test:fluids"));
        // The keyless EntityType gets a null ref and is left out.
        assertEquals(Set.of(EntityRegistry.get().getRef(pig)), members("test:mobs"));

        Item gravel = new Item();
        // gravel takes the same key, test:tag, so its QuestItem has the same path as stone's but
        // is a different object.
        ForgeRegistries.ITEMS.register(id, gravel);
        ForgeRegistries.ITEMS.addTag(id, List.of(gravel));
        EVENT_BUS.post(new TagsUpdatedEvent());
        // 4 means stone, Items.f_41852_ and stoneBlock stayed from the first import, and gravel
        // joined them.
        assertEquals(4, members("test:tag").size());
        assertTrue(members("test:tag").contains(ItemRegistry.get().getRef(gravel)));
    }

    @Test
    void logInMakesOrRenamesTheProfileOnlineAndLogOutTakesItOffline() {
        UUID alexID = UUID.randomUUID();
        Player steve = new Player(new GameProfile(UUID.randomUUID(), "Steve"));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new Player(new GameProfile(alexID, "Alex"))));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(steve));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(steve));
        // Same UUID as the first Alex, so that profile is renamed to Alexa rather than a second
        // one being made.
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new Player(new GameProfile(alexID, "Alexa"))));

        // Steve logged out, so only the renamed profile is online.
        assertEquals(List.of(ProfileManager.get().getProfileByName("Alexa")), ProfileManager.get().getOnlineProfiles());
        assertEquals(alexID, ProfileManager.get().getOnlineProfiles().iterator().next().userID);
    }
}
