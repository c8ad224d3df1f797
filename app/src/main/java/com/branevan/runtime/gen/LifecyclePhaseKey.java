package com.branevan.runtime.gen;

/** The page lifecycle phases handed to OnLifeCycleCallback, with the values PagePhase reads. */
public enum LifecyclePhaseKey {
    OnForeground(1),
    OnBackground(2),
    OnDestroy(3);

    private final int value;

    LifecyclePhaseKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
