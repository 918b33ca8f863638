/*
 * Draws into the rectangle x, y, width, height, passing partialTick on for rendering between
 * ticks.
 */
package ralladex.betterquesting.client.gui.resources.textures;

public interface IGuiTexture {
    void drawTexture(float x, float y, float width, float height, float partialTick);
}
