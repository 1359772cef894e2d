package com.dortabex.EventBus.bridge;

/** An event of the web shell on EventBus: its name and what it carries. */
public class BroadcastEvent {
    private final String event;
    private final Object data;

    public BroadcastEvent(String event, Object data) {
        this.event = event;
        this.data = data;
    }

    public String getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
