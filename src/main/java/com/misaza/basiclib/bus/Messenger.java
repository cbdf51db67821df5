package com.misaza.basiclib.bus;

import com.misaza.basiclib.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-process message bus keyed by token. {@link #send} calls, on the sender's thread, every
 * action registered under an equal token whose class accepts the message.
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Receiver<?>> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * Adds a handler. Registering again with the same recipient and token adds another handler.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        synchronized (receivers) {
            receivers.add(new Receiver<>(recipient, token, tClass, action));
        }
    }

    public void send(Object message, Object token) {
        List<Receiver<?>> copy;
        synchronized (receivers) {
            copy = new ArrayList<>(receivers);
        }
        for (Receiver<?> receiver : copy) {
            if (equal(receiver.token, token)) {
                receiver.deliver(message);
            }
        }
    }

    /**
     * Drops every handler that {@code recipient} registered.
     */
    public void unregister(Object recipient) {
        synchronized (receivers) {
            for (int i = receivers.size() - 1; i >= 0; i--) {
                if (receivers.get(i).recipient == recipient) {
                    receivers.remove(i);
                }
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static final class Receiver<T> {
        final Object recipient;
        final Object token;
        final Class<T> tClass;
        final BindingConsumer<T> action;

        Receiver(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
        }

        void deliver(Object message) {
            if (action != null && tClass.isInstance(message)) {
                action.call(tClass.cast(message));
            }
        }
    }
}
