// Stand-in for Event.
package net.fabricmc.fabric.api.event;

import java.util.List;

/**
 * Listeners sit in a public list; Fabric's Event calls them through invoker().
 */
public record Event<T>(List<T> listeners) {
    public void register(T listener) {
        listeners.add(listener);
    }
}
