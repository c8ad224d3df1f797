/*
 * Callback pair around a hooked call: invoke may take the call over through its Result, and
 * onInvoked runs afterwards with the outcome.
 */
package com.bytedance.helios.statichook.api;

public interface ActionInvoker {
    Result invoke(int id, String className, String methodName, Object thisObject, Object[] args, String descriptor, ExtraInfo extraInfo);

    void onInvoked(int id, String className, String methodName, Object thisObject, Object[] args, Object result, ExtraInfo extraInfo, boolean handled);
}
