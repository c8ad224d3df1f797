package com.branevan.runtime.gen;

/** A gesture event from the view with the given id, for the gesture registered as eventId. */
public interface GestureEventCallback {
    void invoke(int id, int eventId, String eventType, Object params);
}
