package com.welrozo.app.android.bean;

/**
 * Event posted on EventBus; the message names what happened (e.g. "loginSuccess").
 */
public class MessageEvent {
    /**
     * Final, so an event cannot change after posting. Subscribers tell events apart by this text.
     */
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
