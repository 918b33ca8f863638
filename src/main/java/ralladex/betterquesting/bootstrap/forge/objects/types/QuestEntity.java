/*
 * Wraps a Forge EntityType as a quest object filed under the entity registry's id. Its display
 * name and tooltip come from the type's registry key, and its GUI texture is a GuiTextureEntity
 * built from the stack. Per-stack entity NBT travels in the StackedObj data: saveEntityData
 * captures a live entity into a new CompoundTag, and loadEntityData applies stored data back to an
 * entity. NBTConvertXBT converts in both directions.
 */
package ralladex.betterquesting.bootstrap.forge.objects.types;

import ralladex.betterquesting.bootstrap.forge.client.gui.textures.GuiTextureEntity;
import ralladex.betterquesting.bootstrap.forge.objects.registry.EntityRegistry;
import ralladex.betterquesting.bootstrap.forge.utils.NBTConvertXBT;
import ralladex.betterquesting.client.gui.resources.textures.IGuiTexture;
import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.objects.StackedObj;
import ralladex.betterquesting.registry.ResourcePath;

import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class QuestEntity extends QuestObj {
    private final EntityType<?> entityType;

    public QuestEntity(ResourcePath qPath, EntityType<?> entityType) {
        super(qPath, EntityRegistry.get().getRegistryID());
        this.entityType = entityType;
    }

    public EntityType<?> getEntity() {
        return entityType;
    }

    @Override
    public String getDisplayName(StackedObj stack) {
        // Falls back to "Unknown" when the Forge registry has no key for this type.
        ResourceLocation resLoc = ForgeRegistries.ENTITY_TYPES.getKey(getEntity());
        return resLoc != null ? resLoc.toString() : "Unknown";
    }

    @Override
    public void initStack(StackedObj stack) {
    }

    @Override
    public List<String> getTooltip(StackedObj stack) {
        ResourceLocation resLoc = ForgeRegistries.ENTITY_TYPES.getKey(getEntity());
        // With no registry key, the tooltip is empty rather than carrying a placeholder line.
        return resLoc != null ? List.of(resLoc.toString()) : Collections.emptyList();
    }

    @Override
    public IGuiTexture getTexture(StackedObj stack, boolean detailed, boolean allowAnim) {
        // Rejects a stack of another type, because the texture is built from the stack itself
        // rather than from this object.
        if (stack.getType() != this) throw new IllegalStateException("Tried to get texture from wrong QuestObj");

        return new GuiTextureEntity(stack);
    }

    public void loadEntityData(StackedObj stack, Entity target) {
        // A stack without data leaves the target entity as it was.
        if (stack.hasData()) {
            target.m_20258_(NBTConvertXBT.convert(stack.getData()));
        }
    }

    public void saveEntityData(StackedObj target, Entity source) {
        // A fresh tag on every call means nothing from an earlier save carries over into the
        // stored data.
        CompoundTag tag = new CompoundTag();
        source.m_20223_(tag);

        target.setData(NBTConvertXBT.convert(tag));
    }
}
