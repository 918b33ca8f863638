/*
 * Checks that GuiCanvas hands a tooltip request and each input event to its enabled children,
 * newest-added first, and stops at the first child that answers. It also checks that a removed
 * child no longer takes part. The children are JDK dynamic proxies of IGuiPanel that write their
 * name into the shared calls list.
 */
package ralladex.betterquesting.client.gui;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GuiCanvasTest {
    private final List<String> calls = new ArrayList<>();

    /** A child that logs each call and answers every input event with the given answer. */
    private IGuiPanel panel(String name, boolean enabled, boolean answer) {
        // isEnabled is answered before anything is logged, so the log holds only event calls.
        // getTooltip gets a one-element list holding the panel's name, or null.
        return (IGuiPanel) Proxy.newProxyInstance(IGuiPanel.class.getClassLoader(), new Class<?>[] {IGuiPanel.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isEnabled")) return enabled;
                    calls.add(name);
                    return method.getName().equals("getTooltip") ? (answer ? List.of(name) : null) : answer;
                });
    }

    @Test
    void eventsGoToEnabledChildrenNewestFirstUntilOneAnswers() {
        GuiCanvas canvas = new GuiCanvas();
        canvas.addPanel(panel("first", true, true));
        canvas.addPanel(panel("second", true, false));
        canvas.addPanel(panel("disabled", false, true));

        assertEquals(List.of("first"), canvas.getTooltip(0, 0));
        assertTrue(canvas.onMouseClick(0, 0, 1, 0));
        assertTrue(canvas.onMouseRelease(0, 0, 1, 0));
        assertTrue(canvas.onMouseHold(0, 0, 1, 0));
        assertTrue(canvas.onMouseScroll(0, 0, 1, 0));
        assertTrue(canvas.onKeyDown(1, 2, 0));
        assertTrue(canvas.onKeyHold(1, 2, 0));
        assertTrue(canvas.onKeyUp(1, 2, 0));
        assertTrue(canvas.onChar('a', 0));
        assertTrue(canvas.onFileDrop(0, 0, new String[0]));
        // Ten calls each reach second, which answers false, and then first, so the log alternates
        // and ends at 20 entries. The disabled panel, added last, never logs.
        for (int i = 0; i < calls.size(); i++) assertEquals(i % 2 == 0 ? "second" : "first", calls.get(i));
        assertEquals(20, calls.size());

        // getChildren keeps the order in which panels were added, so get(0) is first, the only
        // child that answered true. Only second is left to answer, and it gives null and false.
        canvas.removePanel(canvas.getChildren().get(0));
        assertNull(canvas.getTooltip(0, 0));
        assertFalse(canvas.onKeyDown(1, 2, 0));
    }
}
