/*
 * Runs the mod outside a game. It fills the Forge registries and tags, then constructs
 * BQBootstrapForge so its handlers join EVENT_BUS. It then posts a tags update and log-in and
 * log-out events, and prints the wildcard sets and online profiles that result. Registries and
 * tags must be filled before the TagsUpdatedEvent, and the mod must be constructed before any
 * post, or its handlers miss the events.
 */
package ralladex.betterquesting.example;

import ralladex.betterquesting.bootstrap.forge.start.BQBootstrapForge;
import ralladex.betterquesting.objects.StackedObj;
import ralladex.betterquesting.objects.WildcardRegistry;
import ralladex.betterquesting.questing.player.profile.ProfileManager;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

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

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/**
 * Plays the host: registers a few objects with tags, starts the mod as Forge would, posts the game's
 * events and prints what the mod then holds.
 */
public class ExampleHost {
    public static void main(String[] args) {
        ResourceLocation stoneID = new ResourceLocation("minecraft:stone");
        Item stone = new Item();
        Block stoneBlock = new Block();
        Fluid water = new Fluid();
        EntityType<?> pig = new EntityType<>();
        ForgeRegistries.ITEMS.register(stoneID, stone);
        ForgeRegistries.BLOCKS.register(stoneID, stoneBlock);
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft:water"), water);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft:pig"), pig);
        // Items.f_41852_ and Fluids.f_76191_ get keys here as well, so their QuestItem and
        // QuestFluid carry a path to print.
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:air"), Items.f_41852_);
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft:empty"), Fluids.f_76191_);
        // The items and blocks tagged minecraft:stone share one wildcard set under that id; the
        // new Item() in this list has no registry key.
        ForgeRegistries.ITEMS.addTag(stoneID, List.of(stone, Items.f_41852_, new Item()));
        ForgeRegistries.BLOCKS.addTag(stoneID, List.of(stoneBlock));
        ForgeRegistries.FLUIDS.addTag(new ResourceLocation("minecraft:water"), List.of(water, Fluids.f_76191_));
        ForgeRegistries.ENTITY_TYPES.addTag(new ResourceLocation("minecraft:animals"), List.of(pig, new EntityType<>()));

        new BQBootstrapForge();
        EVENT_BUS.post(new TagsUpdatedEvent());
        Player steve = new Player(new GameProfile(UUID.randomUUID(), "Steve"));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new Player(new GameProfile(UUID.randomUUID(), "Alex"))));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(steve));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(steve));

        // Display names come from each member's path, so the stone item prints as QuestItem
        // minecraft:stone.
        WildcardRegistry.get().getAll().forEach((id, set) -> System.out.println(id + " -> " + set.getMembers().stream()
                .map(obj -> obj.getClass().getSimpleName() + " " + obj.getDisplayName(new StackedObj(obj))).toList()));
        // Only Alex prints, since Steve logs in and then out.
        ProfileManager.get().getOnlineProfiles().forEach(profile -> System.out.println("online: " + profile.name));
    }
}
