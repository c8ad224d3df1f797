package com.branevan.runtime.gen;

/** Receives the result of a UI method invoked on a view. */
public interface UIMethodCallback {
    void invoke(Object result);
}
