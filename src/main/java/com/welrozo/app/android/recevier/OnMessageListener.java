package com.welrozo.app.android.recevier;

/**
 * Receives the string messages sent through MessageDispatcher.
 */
public interface OnMessageListener {
    /**
     * Always called on the main thread, once per dispatched message.
     */
    void onMessage(String message);
}
