/*
 * Runs a callable on the given thread pool and waits at most `timeout` milliseconds for its
 * result. `getWithTimeoutOrNull` wraps `getWithTimeout` and turns every failure into a logged
 * null, including timeouts and rejected submissions.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.common.logging.FLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskUtils {
    /**
     * Logs under `taskName` as the tag, unlike `getWithTimeout`, which logs under a fixed tag.
     */
    public static <RESULT> RESULT getWithTimeoutOrNull(Callable<RESULT> callable, long timeout, String taskName, ThreadPoolExecutor executor) {
        try {
            return getWithTimeout(callable, timeout, taskName, executor);
        } catch (Throwable throwable) {
            FLog.e(taskName, throwable, "getWithTimeoutOrNull error");
            return null;
        }
    }

    /**
     * A wait that times out or is interrupted cancels the task, so the `isCancelled` check reports
     * a timeout. When the callable itself throws, the task is already done and `cancel` has no
     * effect, so the method returns null instead of throwing.
     */
    public static <RESULT> RESULT getWithTimeout(Callable<RESULT> callable, long timeout, String taskName, ThreadPoolExecutor executor) throws TimeoutException {
        Object result;
        Future future = executor.submit(callable);
        try {
            result = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Throwable throwable) {
            FLog.e("TaskUtils", throwable, "getWithTimeout");
            try {
                future.cancel(true);
            } catch (Throwable throwable2) {
                FLog.e("TaskUtils", throwable2, "cancel error");
            }
            result = null;
        }
        if (future.isCancelled()) {
            FLog.w("TaskUtils", "execute timeout: " + timeout + " ms, " + taskName);
            throw new TimeoutException("execute timeout: " + timeout + " ms, " + taskName);
        } else if (future.isDone()) {
            return (RESULT) result;
        } else {
            FLog.w("TaskUtils", "execute timeout: " + timeout + " ms, " + taskName);
            throw new TimeoutException("execute timeout: " + timeout + " ms, " + taskName);
        }
    }
}
