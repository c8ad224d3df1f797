package com.branevan.runtime.gen;

/** Called on the next animation frame with its time. */
public interface RAFCallback {
    void invoke(double time);
}
