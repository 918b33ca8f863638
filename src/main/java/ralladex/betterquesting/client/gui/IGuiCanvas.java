/*
 * Gives canvas panels default handling for tooltips and input. Each request walks getChildren in
 * reverse list order and skips disabled children. The first child that answers ends the walk: a
 * non-null tooltip for getTooltip, or a true return for the event handlers. Implementers supply
 * the child list operations, while resetCanvas does nothing and isVolatile reports false unless
 * overridden.
 */
package ralladex.betterquesting.client.gui;

import java.util.List;
import java.util.ListIterator;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * A panel that holds child panels and forwards tooltips and input events to them,
 * starting with the last added child.
 */

public interface IGuiCanvas extends IGuiPanel {
    void addPanel(IGuiPanel panel);

    boolean removePanel(IGuiPanel panel);

    @NotNull
    List<IGuiPanel> getChildren();

    default void resetCanvas() {

    }

    default boolean isVolatile() {
        return false;
    }

    @Override
    default List<String> getTooltip(int mx, int my) {
        // Starting the iterator at size() makes previous() yield the last child first; with no
        // children the loop is skipped and null is returned, meaning no tooltip.
        ListIterator<IGuiPanel> iterator = getChildren().listIterator(getChildren().size());

        while (iterator.hasPrevious()) {
            IGuiPanel panel = iterator.previous();

            if (panel.isEnabled()) {
                List<String> tooltip;

                // A null result lets the search move on to the child listed before this one, but
                // an empty list counts as an answer and stops the search.
                if ((tooltip = panel.getTooltip(mx, my)) != null) {
                    return tooltip;
                }
            }
        }

        return null;
    }

    @Override
    default boolean onMouseClick(int mx, int my, int lmb, int rmb) {
        // When two children would both consume a click, only the later-listed one receives it.
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onMouseClick(mx, my, lmb, rmb));
    }

    @Override
    default boolean onMouseRelease(int mx, int my, int lmb, int rmb) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onMouseRelease(mx, my, lmb, rmb));
    }

    @Override
    default boolean onMouseHold(int mx, int my, int lmb, int rmb) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onMouseHold(mx, my, lmb, rmb));
    }

    @Override
    default boolean onMouseScroll(int mx, int my, int lmb, int rmb) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onMouseScroll(mx, my, lmb, rmb));
    }

    @Override
    default boolean onKeyDown(int key, int scanCode, int modifier) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onKeyDown(key, scanCode, modifier));
    }

    @Override
    default boolean onKeyHold(int key, int scanCode, int modifier) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onKeyHold(key, scanCode, modifier));
    }

    @Override
    default boolean onKeyUp(int key, int scanCode, int modifier) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onKeyUp(key, scanCode, modifier));
    }

    @Override
    default boolean onChar(char keyChar, int modifiers) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onChar(keyChar, modifiers));
    }

    @Override
    default boolean onFileDrop(int mx, int my, String[] paths) {
        return dispatchToPanels(this.getChildren(), (panel) -> panel.onFileDrop(mx, my, paths));
    }

    // Calls enabled panels from last to first and stops at the first one that consumes the event
    private static boolean dispatchToPanels(List<IGuiPanel> panels, Function<IGuiPanel, Boolean> caller) {
        ListIterator<IGuiPanel> iterator = panels.listIterator(panels.size());

        while (iterator.hasPrevious()) {
            IGuiPanel panel = iterator.previous();
            // A disabled child is never called, so its handler causes no side effects; for
            // children [A, B, C] with C disabled and B returning true, A is never reached and the
            // result is true.
            if (!panel.isEnabled() || !caller.apply(panel)) {
                continue;
            }

            return true;
        }
        // False when no enabled child consumed the event, which includes an empty child list.
        return false;
    }
}
