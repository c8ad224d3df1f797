package com.branevan.runtime.gen;

/** Receives the new system info (a GlobalState) when it changes. */
public interface OnSystemInfoStateCallback {
    void invoke(Object state);
}
