/*
 * Renders the entity held by a QuestEntity stack into a screen rectangle. The first draw makes an
 * entity, loads the stack's data into it and keeps it. Every draw then places and scales that
 * entity on GLManagerMC's pose stack and hands it to Minecraft's entity renderer.
 */
package ralladex.betterquesting.bootstrap.forge.client.gui.textures;

import ralladex.betterquesting.bootstrap.forge.client.render.GLManagerMC;
import ralladex.betterquesting.bootstrap.forge.objects.types.QuestEntity;
import ralladex.betterquesting.client.gui.resources.textures.IGuiTexture;
import ralladex.betterquesting.objects.StackedObj;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

/**
 * Draws the entity of a QuestEntity stack, with the stack's data, through Minecraft's entity renderer.
 */
public class GuiTextureEntity implements IGuiTexture {
    private static final int FULL_BRIGHT = 15728880;

    private final StackedObj stack;
    /**
     * Built once and kept, so data set on the stack after the first draw never reaches it.
     */
    private Entity entity = null;

    public GuiTextureEntity(StackedObj stack) {
        this.stack = stack;
    }

    @Override
    public void drawTexture(float x, float y, float width, float height, float partialTick) {
        // The stack must hold a QuestEntity, or this cast throws ClassCastException.
        QuestEntity type = (QuestEntity) stack.getType();
        // The entity is made once, on the first draw, when the client has a level to make it in.
        if (entity == null) {
            entity = type.getEntity().m_20615_(Minecraft.m_91087_().f_91073_);
            type.loadEntityData(stack, entity);
        }

        GLManagerMC gl = GLManagerMC.INSTANCE;
        // Half the smaller side: a 32 by 32 area at 0, 0 gives 16, and the feet go to (16, 32,
        // 50).
        float size = Math.min(width, height) / 2F;
        gl.push();
        // Feet at the bottom centre of the area; y grows downwards on screen, so the model is flipped.
        gl.translate(x + width / 2F, y + height, 50D);
        gl.scale(size, -size, size);
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0D, 0D, 0D, 0F, partialTick, gl.getPoseStack(), gl.getGraphics().m_280091_(), FULL_BRIGHT);
        gl.pop();
    }
}
