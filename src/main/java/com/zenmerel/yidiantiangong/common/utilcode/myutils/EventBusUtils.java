/*
 * Thin singleton over the default EventBus. register searches the subscriber's class chain for
 * @Subscribe methods and registers only when one is found and the object is not already
 * registered, so repeated calls do nothing. unregister is also guarded against repeated calls,
 * while post and postSticky pass straight through.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The default EventBus. Only objects with @Subscribe methods are registered, since EventBus
 * refuses the others.
 */
public class EventBusUtils {
    private static final EventBusUtils INSTANCE = new EventBusUtils();

    private EventBusUtils() {
    }

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The subscriber must be non-null, since getClass() on null throws.
        if (hasSubscribeMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Removes every sticky event.
     */
    public void removeSticky() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static boolean hasSubscribeMethod(Class<?> clazz) {
        // The app's own classes only; framework classes have no subscribers.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            // getDeclaredMethods includes private methods but not inherited ones, which is why the
            // outer loop climbs the superclasses.
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
