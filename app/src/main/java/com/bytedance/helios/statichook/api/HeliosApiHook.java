/*
 * Runs the invokers that ApiHookConfig lists for a hook id around a hooked call. dispatch tries
 * them in order, and the first whose Result reports success ends the loop with its Result
 * returned. Each invoker that declines is recorded, and dispatchAfter walks that record from last
 * to first, so the after-callbacks run in reverse order. The a, preInvoke and postInvoke methods
 * only forward to these two.
 */
package com.bytedance.helios.statichook.api;

import com.bytedance.helios.statichook.config.ApiHookConfig;

import java.util.ArrayList;
import java.util.List;

public class HeliosApiHook {
    /**
     * Filled by dispatch and read by dispatchAfter; an invoker that succeeds or throws is never
     * added, so it gets no onInvoked call from here.
     */
    private final List<ActionInvoker> invokers = new ArrayList<>();

    public Result dispatch(int id, String className, String methodName, Object thisObject, Object[] args, String descriptor, ExtraInfo extraInfo) {
        for (ActionInvoker actionInvoker : ApiHookConfig.getInvokers(Integer.valueOf(id))) {
            // An exception from an invoker, including a NullPointerException from a null Result,
            // skips that invoker and moves on to the next.
            try {
                Result invoke = actionInvoker.invoke(id, className, methodName, thisObject, args, descriptor, extraInfo);
                if (invoke.getSuccess()) {
                    return invoke;
                }
                this.invokers.add(actionInvoker);
            } catch (Exception ignored) {
            }
        }
        // No invoker took over, so success is false and the value is null.
        return new Result(false, (Object) null);
    }

    public void dispatchAfter(int id, String className, String methodName, Object thisObject, Object[] args, Object result, ExtraInfo extraInfo, boolean handled) {
        for (int size = this.invokers.size() - 1; size >= 0; size--) {
            try {
                this.invokers.get(size).onInvoked(id, className, methodName, thisObject, args, result, extraInfo, handled);
            } catch (Exception ignored) {
            }
        }
    }

    /** The obfuscated form of dispatch. */
    public Result a(int id, String className, String methodName, Object thisObject, Object[] args, String descriptor, ExtraInfo extraInfo) {
        return dispatch(id, className, methodName, thisObject, args, descriptor, extraInfo);
    }

    /** The obfuscated form of dispatchAfter. */
    public void a(int id, String className, String methodName, Object thisObject, Object[] args, Object result, ExtraInfo extraInfo, boolean handled) {
        dispatchAfter(id, className, methodName, thisObject, args, result, extraInfo, handled);
    }

    /** The form callers use for dispatch. */
    public Result preInvoke(int id, String className, String methodName, Object thisObject, Object[] args, String descriptor, ExtraInfo extraInfo) {
        return dispatch(id, className, methodName, thisObject, args, descriptor, extraInfo);
    }

    /** The form callers use for dispatchAfter. */
    public void postInvoke(int id, String className, String methodName, Object thisObject, Object[] args, Object result, ExtraInfo extraInfo, boolean handled) {
        dispatchAfter(id, className, methodName, thisObject, args, result, extraInfo, handled);
    }
}
