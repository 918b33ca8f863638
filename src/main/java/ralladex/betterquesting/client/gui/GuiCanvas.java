/*
 * Holds child panels in insertion order, with an enabled flag that starts true.
 */
package ralladex.betterquesting.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GuiCanvas implements IGuiCanvas {
    private final List<IGuiPanel> children = new ArrayList<>();
    private boolean enabled = true;

    @Override
    public void addPanel(IGuiPanel panel) {
        // Duplicates are allowed, and removePanel takes out only the first equal entry.
        children.add(panel);
    }

    @Override
    public boolean removePanel(IGuiPanel panel) {
        return children.remove(panel);
    }

    @NotNull
    @Override
    public List<IGuiPanel> getChildren() {
        // Returns the live list, not a copy, so changes made through it change the canvas.
        return children;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
