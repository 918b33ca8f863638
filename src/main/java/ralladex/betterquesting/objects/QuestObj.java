/*
 * Base for every quest object. It holds a path and a registry ID, and it gives a default display
 * name, tooltip, texture and emptiness test, which the Forge types partly override.
 */
package ralladex.betterquesting.objects;

import ralladex.betterquesting.client.gui.resources.textures.IGuiTexture;
import ralladex.betterquesting.registry.ResourcePath;

import java.util.List;

public abstract class QuestObj {
    private final ResourcePath path;
    private final ResourcePath registryID;

    public QuestObj(ResourcePath path, ResourcePath registryID) {
        this.path = path;
        this.registryID = registryID;
    }

    public String getDisplayName(StackedObj stack) {
        // String.valueOf turns a null path into the text null.
        return String.valueOf(path);
    }

    public void initStack(StackedObj stack) {
    }

    public List<String> getTooltip(StackedObj stack) {
        // The default tooltip is a single line, the display name.
        return List.of(getDisplayName(stack));
    }

    public IGuiTexture getTexture(StackedObj stack, boolean detailed, boolean allowAnim) {
        return null;
    }

    public boolean isEmpty() {
        return path == null;
    }
}
