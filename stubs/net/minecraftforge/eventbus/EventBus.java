// Stand-in for Forge's event bus: a posted event goes to every registered @SubscribeEvent method that takes its type.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    /**
     * Calls listeners in registration order with no priority or cancellation, both of which
     * Forge's bus applies.
     */
    public void post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
