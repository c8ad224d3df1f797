package com.branevan.runtime.gen;

/** The callback the native renderer calls for the gestures set on an element; it calls it from native code only. */
public interface GestureCallback {
}
