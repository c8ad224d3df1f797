package com.bytedance.platform.thread.monitor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Fires when a submitted task has waited too long for a worker of its pool.
 */
public class WaitTimeoutTask extends TimeoutTask {
    private static final long WAIT_TIMEOUT_MS = 5000;
    private final ThreadPoolExecutor executor;
    private final Runnable command;

    public WaitTimeoutTask(ThreadPoolExecutor executor, Runnable command) {
        super(WAIT_TIMEOUT_MS);
        this.executor = executor;
        this.command = command;
    }

    @Override
    protected String describe() {
        return "waiting of " + command + " in " + executor;
    }
}
