/*
 * Defines what a panel answers: whether it is enabled and its tooltip lines at mouse position mx,
 * my. It also gives boolean results for mouse clicks, releases, holds and scrolls, for key down,
 * hold and up, for typed characters and for dropped file paths.
 */
package ralladex.betterquesting.client.gui;

import java.util.List;

public interface IGuiPanel {
    boolean isEnabled();

    List<String> getTooltip(int mx, int my);

    boolean onMouseClick(int mx, int my, int lmb, int rmb);

    boolean onMouseRelease(int mx, int my, int lmb, int rmb);

    boolean onMouseHold(int mx, int my, int lmb, int rmb);

    boolean onMouseScroll(int mx, int my, int lmb, int rmb);

    boolean onKeyDown(int key, int scanCode, int modifier);

    boolean onKeyHold(int key, int scanCode, int modifier);

    boolean onKeyUp(int key, int scanCode, int modifier);

    boolean onChar(char keyChar, int modifiers);

    boolean onFileDrop(int mx, int my, String[] paths);
}
