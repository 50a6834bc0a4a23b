// Stand-in for Forge's IEventBus: registers handlers and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static handlers; an object, its instance handlers. */
    void register(Object target);

    /** True when a handler cancelled the event. */
    boolean post(Event event);
}
