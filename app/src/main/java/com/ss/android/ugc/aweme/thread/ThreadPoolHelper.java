package com.ss.android.ugc.aweme.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared thread pools: IO work, background work, default (CPU) work and delayed work.
 * Each pool is made on first use and kept for the process.
 */
public final class ThreadPoolHelper {
    private static volatile ExecutorService sIOExecutor;
    private static volatile ExecutorService sBackgroundExecutor;
    private static volatile ExecutorService sDefaultExecutor;
    private static volatile ScheduledExecutorService sScheduledExecutor;

    private ThreadPoolHelper() {
    }

    public static ExecutorService getIOExecutor() {
        if (sIOExecutor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (sIOExecutor == null) {
                    sIOExecutor = Executors.newCachedThreadPool(factory("io"));
                }
            }
        }
        return sIOExecutor;
    }

    public static ExecutorService getBackgroundExecutor() {
        if (sBackgroundExecutor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (sBackgroundExecutor == null) {
                    sBackgroundExecutor = Executors.newFixedThreadPool(2, factory("background"));
                }
            }
        }
        return sBackgroundExecutor;
    }

    public static ExecutorService getDefaultExecutor() {
        if (sDefaultExecutor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (sDefaultExecutor == null) {
                    int n = Math.max(2, Runtime.getRuntime().availableProcessors());
                    sDefaultExecutor = Executors.newFixedThreadPool(n, factory("default"));
                }
            }
        }
        return sDefaultExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (sScheduledExecutor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (sScheduledExecutor == null) {
                    sScheduledExecutor = Executors.newScheduledThreadPool(1, factory("scheduled"));
                }
            }
        }
        return sScheduledExecutor;
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, "aweme-" + name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
