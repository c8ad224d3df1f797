// Stand-in for the Godzilla platform SDK's PlatformThreadPool (com.bytedance.platform.godzilla.thread),
// which no registry serves: one shared pool of daemon worker threads for background work.
package com.bytedance.platform.godzilla.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlatformThreadPool {
    private static ExecutorService defaultPool;

    private PlatformThreadPool() {
    }

    public static synchronized ExecutorService getDefaultThreadPool() {
        if (defaultPool == null) {
            defaultPool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "platform-pool");
                t.setDaemon(true);
                return t;
            });
        }
        return defaultPool;
    }

    public static ExecutorService getExecutor() {
        return getDefaultThreadPool();
    }
}
