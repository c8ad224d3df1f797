package com.branevan.runtime.gen;

/** Receives the page's lifecycle phase (a LifecyclePhaseKey value). */
public interface OnLifeCycleCallback {
    void invoke(int phase);
}
