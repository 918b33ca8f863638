/*
 * Checks QuestEntity through EntityRegistry. It covers naming from the registry key, copying an
 * entity's saved data into a stack and back into another entity, and drawing a stack's entity. The
 * data tag holds a string, an int, a long, a double and a nested compound with a list, so each tag
 * kind is carried.
 */
package ralladex.betterquesting.bootstrap.forge.objects.types;

import ralladex.betterquesting.bootstrap.forge.client.render.GLManagerMC;
import ralladex.betterquesting.bootstrap.forge.objects.registry.EntityRegistry;
import ralladex.betterquesting.objects.StackedObj;
import ralladex.betterquesting.registry.ResourcePath;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class QuestEntityTest {
    private final EntityType<Entity> cowType = new EntityType<>();
    /**
     * JUnit makes a new instance per test, so each test registers a fresh cowType under test:cow.
     */
    private final QuestEntity cow = register(cowType);

    private static QuestEntity register(EntityType<Entity> type) {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("test:cow"), type);
        return EntityRegistry.get().getRef(type);
    }

    /** Every kind of value, with a list inside a nested compound. */
    private static CompoundTag data() {
        ListTag list = new ListTag();
        list.add(StringTag.m_129297_("a"));
        list.add(ByteTag.m_128266_((byte) 1));
        CompoundTag nested = new CompoundTag();
        nested.m_128365_("list", list);
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("name", StringTag.m_129297_("Bessie"));
        tag.m_128365_("age", IntTag.m_128679_(3));
        tag.m_128365_("seed", LongTag.m_128882_(1L << 40));
        tag.m_128365_("scale", DoubleTag.m_128500_(1.5D));
        tag.m_128365_("nested", nested);
        return tag;
    }

    private static CompoundTag saved(Entity entity) {
        CompoundTag tag = new CompoundTag();
        // Writes the entity into a fresh tag through m_20223_, giving the tag that is compared
        // with data().
        entity.m_20223_(tag);
        return tag;
    }

    private StackedObj savedStack() {
        Entity source = cowType.m_20615_(null);
        source.m_20258_(data());
        StackedObj stack = new StackedObj(cow);
        cow.saveEntityData(stack, source);
        return stack;
    }

    @Test
    void refIsCachedAndNamedFromTheRegistryKey() {
        StackedObj stack = new StackedObj(cow);
        assertSame(cow, EntityRegistry.get().getRef(cowType));
        assertEquals("test:cow", cow.getDisplayName(stack));
        assertEquals(List.of("test:cow"), cow.getTooltip(stack));

        // An unregistered type has no key, so the factory answers null and getRef returns null.
        assertNull(EntityRegistry.get().getRef(new EntityType<>()));
        QuestEntity unknown = new QuestEntity(new ResourcePath("test:unknown"), new EntityType<>());
        // This QuestEntity was built directly, not through the registry. Its display name is
        // Unknown and its tooltip is empty, although its path is test:unknown.
        assertEquals("Unknown", unknown.getDisplayName(stack));
        assertEquals(List.of(), unknown.getTooltip(stack));
    }

    @Test
    void entityDataGoesIntoTheStackAndIntoAnotherEntity() {
        StackedObj stack = savedStack();
        // 1L << 40 is 1099511627776, beyond int range, so this checks that the value survives.
        assertEquals(1L << 40, stack.getData().getLong("seed"));

        Entity target = cowType.m_20615_(null);
        cow.loadEntityData(stack, target);
        assertEquals(data(), saved(target));

        // A stack with no data leaves the target as it was.
        cow.loadEntityData(new StackedObj(cow), target);
        assertEquals(data(), saved(target));
    }

    @Test
    void textureDrawsTheStacksEntityInsideAPushedPose() {
        GLManagerMC.INSTANCE.setGraphics(new GuiGraphics());
        // A 32 by 32 area at 0, 0 gives size 16, so the pose is moved to (16, 32, 50) and scaled
        // by (16, -16, 16) before the render call.
        cow.getTexture(savedStack(), false, false).drawTexture(0F, 0F, 32F, 32F, 0F);

        assertEquals(data(), saved(Minecraft.m_91087_().m_91290_().lastEntity));
        assertNotEquals(new Matrix4f(), Minecraft.m_91087_().m_91290_().lastPose);
        // After pop, the shared stack is back at identity.
        assertArrayEquals(new Matrix4f().get(new float[16]), GLManagerMC.INSTANCE.getStack().toArray());
        // The type registered here is not cowType, and getTexture rejects a stack of it with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> cow.getTexture(new StackedObj(register(new EntityType<>())), false, false));
    }
}
