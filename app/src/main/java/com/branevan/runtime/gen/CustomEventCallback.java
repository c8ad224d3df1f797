package com.branevan.runtime.gen;

/** A custom event (tag and its parameters) from the view with the given id. */
public interface CustomEventCallback {
    void invoke(int id, String tag, Object params);
}
