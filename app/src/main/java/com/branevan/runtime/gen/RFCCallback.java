package com.branevan.runtime.gen;

/** Called once when the frame it was requested for has been committed. */
public interface RFCCallback {
    void invoke();
}
