// Stand-in for the account SDK's Lazy (com.bytedance.sdk.account.utils; sign-in service, no registry
// serves it): a value made by initialValue() on the first get(), once, unless set() gave one first.
package com.bytedance.sdk.account.utils;

public abstract class Lazy<T> {
    private volatile boolean initialized;
    private T value;

    protected abstract T initialValue();

    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initialValue();
                    initialized = true;
                }
            }
        }
        return value;
    }

    public synchronized void set(T value) {
        this.value = value;
        this.initialized = true;
    }
}
