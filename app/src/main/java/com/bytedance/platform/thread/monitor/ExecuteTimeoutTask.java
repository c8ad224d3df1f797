package com.bytedance.platform.thread.monitor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Fires when a task has run too long on a worker thread of its pool.
 */
public class ExecuteTimeoutTask extends TimeoutTask {
    private static final long EXECUTE_TIMEOUT_MS = 10000;
    private final ThreadPoolExecutor executor;
    private final Thread thread;
    private final Runnable runnable;

    public ExecuteTimeoutTask(ThreadPoolExecutor executor, Thread thread, Runnable runnable) {
        super(EXECUTE_TIMEOUT_MS);
        this.executor = executor;
        this.thread = thread;
        this.runnable = runnable;
    }

    @Override
    protected String describe() {
        return "execution of " + runnable + " on " + thread.getName() + " in " + executor;
    }
}
