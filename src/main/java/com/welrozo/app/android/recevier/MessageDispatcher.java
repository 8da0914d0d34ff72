package com.welrozo.app.android.recevier;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide string message bus: every registered listener gets each dispatched message, e.g. "1"
 * after a login or logout and "focus" when the followed teams change.
 */
public class MessageDispatcher {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private final List<OnMessageListener> listeners = new ArrayList<>();

    private MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Adding a listener twice keeps one entry, so it is called once per message.
     */
    public void addListener(OnMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(OnMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands the message on from the main thread once the sender's code has run, as senders
     * dispatch before they store the state it announces. Iterates over a copy, so a listener may
     * remove itself while being called.
     */
    public void dispatchMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnMessageListener listener : new ArrayList<>(listeners)) {
                // The copy is taken when the post runs, so a listener added after dispatchMessage
                // but before delivery still gets the message.
                listener.onMessage(message);
            }
        });
    }
}
