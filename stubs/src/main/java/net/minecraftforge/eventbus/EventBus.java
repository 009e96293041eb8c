// Stand-in for Forge's event bus: finds @SubscribeEvent methods by their parameter type (and the
// generic type of a GenericEvent), runs listeners by priority and tells whether the event was canceled.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private static final class Listener {
        final Object owner;
        final Class<?> eventType;
        final Class<?> genericType;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> call;

        Listener(Object owner, Class<?> eventType, Class<?> genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.owner = owner;
            this.eventType = eventType;
            this.genericType = genericType;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
        }
    }

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its listeners again, so each one runs twice per
        // post; Forge's bus ignores a target that is already registered.
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + method + " must take one Event");
            }
            Object instance = isClass ? null : target;
            listeners.add(new Listener(target, method.getParameterTypes()[0], genericFilter(method.getGenericParameterTypes()[0]),
                    subscribe.priority(), subscribe.receiveCanceled(), event -> invoke(method, instance, event)));
        }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.owner == target);
    }

    private static Class<?> genericFilter(Type parameter) {
        if (parameter instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
            if (argument instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) argument).getRawType();
            }
        }
        return null;
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            method.invoke(instance, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        // A GenericEvent type is accepted here with no generic filter, so the listener receives
        // every generic type; Forge's addListener rejects generic event types.
        listeners.add(new Listener(consumer, eventType, null, priority, receiveCancelled, event -> consumer.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> ordered = new ArrayList<>(listeners);
        ordered.sort(Comparator.comparing(listener -> listener.priority));
        for (Listener listener : ordered) {
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            if (listener.genericType != null
                    && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.genericType)) {
                continue;
            }
            if (event.isCanceled() && !listener.receiveCanceled) {
                continue;
            }
            // An exception from a listener leaves post at once and no exception handler is called;
            // Forge's bus passes it to its exception handler and then rethrows it.
            listener.call.accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
