// Stand-in for the monitoring SDK's AsyncEventManager (com.bytedance.apm.thread), which no registry
// serves: one background thread that runs posted monitoring work in order. a() is the instance,
// a(Runnable) posts.
package com.bytedance.apm.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncEventManager {
    private static final AsyncEventManager INSTANCE = new AsyncEventManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "apm-async-event");
        thread.setDaemon(true);
        return thread;
    });

    public static AsyncEventManager a() {
        return INSTANCE;
    }

    public void a(Runnable runnable) {
        executor.execute(runnable);
    }
}
