package com.branevan.runtime.gen;

/** A touch on the view with the given id, in physical pixels. */
public interface TouchEventCallback {
    void invoke(int id, String eventType, double x, double y, double pageX, double pageY);
}
