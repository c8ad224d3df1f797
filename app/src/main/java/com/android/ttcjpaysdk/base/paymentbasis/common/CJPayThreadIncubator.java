package com.android.ttcjpaysdk.base.paymentbasis.common;

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the task on one of two static pools shared by all instances: five fixed threads, or the
 * cached pool, which has no limit.
 */
public class CJPayThreadIncubator implements Runnable {
    final static ExecutorService cachedPool =
            PThreadExecutorsUtils.newCachedThreadPool(
                    new CJPaySimpleThreadFactory("CJThreadIncubator-cached", true));
    final static ExecutorService fixedPool =
            PThreadExecutorsUtils.newFixedThreadPool(5,
                    new CJPaySimpleThreadFactory("CJThreadIncubator-fixed", true));
    protected final static AtomicInteger counter = new AtomicInteger();
    private final boolean fixed;
    private Runnable task;

    public CJPayThreadIncubator() {
        this(false);
    }

    public CJPayThreadIncubator(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public void run() {
        // With no task set, a run does nothing.
        if (task != null) {
            task.run();
        }
    }

    /**
     * Each call submits this same instance again, so the task runs once per call.
     */
    public void execute() {
        if (fixed) {
            fixedPool.submit(this);
        } else {
            cachedPool.submit(this);
        }
    }

}
