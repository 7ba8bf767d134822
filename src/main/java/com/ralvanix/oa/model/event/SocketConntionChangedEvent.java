package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * State is fixed at construction; there is no setter.
 */
public class SocketConntionChangedEvent implements BaseEvent {

    private boolean isConnected = false;
    public boolean isConnected() {
        return isConnected;
    }
    public SocketConntionChangedEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
