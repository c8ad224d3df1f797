package com.branevan.runtime.gen;

/** Receives the result of a call handed to the renderer (event data, a UI method's result). */
public interface CommonCallback {
    void invoke(Object result);
}
