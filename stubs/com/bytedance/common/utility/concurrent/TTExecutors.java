// Stand-in for the base library's TTExecutors (com.bytedance.common.utility.concurrent), which no
// registry serves: the app's shared thread pools, from java.util.concurrent.
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTExecutors {
    private static final ExecutorService background = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));
    private static final ExecutorService io = Executors.newCachedThreadPool();
    private static final ExecutorService serial = Executors.newSingleThreadExecutor();

    public static ExecutorService getBackgroundThreadPool() {
        return background;
    }

    public static ExecutorService getIOThreadPool() {
        return io;
    }

    public static ExecutorService getSerialThreadPool() {
        return serial;
    }
}
