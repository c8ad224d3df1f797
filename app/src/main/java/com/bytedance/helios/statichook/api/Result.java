package com.bytedance.helios.statichook.api;

/**
 * Pairs a success flag with a value. A failed dispatch carries null.
 */
public class Result {
    private boolean success;
    private Object value;

    public boolean getSuccess() {
        return this.success;
    }

    public Object getValue() {
        return this.value;
    }

    /** The obfuscated form of getSuccess. */
    public boolean a() {
        return getSuccess();
    }

    /** The obfuscated form of getValue. */
    public Object b() {
        return getValue();
    }

    /** The form callers use for getSuccess: whether a hook took over the call. */
    public boolean isIntercept() {
        return getSuccess();
    }

    /** The form callers use for getValue. */
    public Object getReturnValue() {
        return getValue();
    }

    public Result(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
