package com.branevan.runtime.gen;

/** A listener for one global event: receives the event's data. */
public interface GlobalEventCallback {
    void invoke(Object data);
}
