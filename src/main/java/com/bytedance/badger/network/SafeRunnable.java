/*
 * Runs an action and wraps its outcome in a kotlin.Result, so any Throwable is captured instead of
 * propagated. On failure, the optional onFailure callback receives the Throwable; a successful
 * value is discarded.
 */
package com.bytedance.badger.network;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 捕获异常的Runnable包装器，失败时交给可选的回调处理
 */
final class SafeRunnable implements Runnable {

    SafeRunnable(Function0 action, Function1 onFailure) {
        this.action = action;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = Result.constructor_impl(this.action.invoke());
        } catch (Throwable e) {
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }

        // Non-null only when the catch branch built a failure Result.
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            Function1 failureHandler = this.onFailure;
            // With no handler, failures are swallowed silently.
            if (failureHandler != null) {
                failureHandler.invoke(exception);
            }
        }
    }

    final Function0 action;
    final Function1 onFailure;

}
