package com.bytedance.platform.thread.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Watches the platform pools: a scheduled timeout task fires (and logs) unless it is cancelled
 * before its timeout. Off unless enabled.
 */
public final class ThreadMonitor {
    private static volatile boolean enabled;
    private static final Map<TimeoutTask, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();
    private static ScheduledExecutorService timer;

    public static boolean isEnabled() {
        return enabled;
    }

    public static synchronized void schedule(TimeoutTask task) {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor();
        }
        pending.put(task, timer.schedule(() -> {
            pending.remove(task);
            task.run();
        }, task.timeoutMs, TimeUnit.MILLISECONDS));
    }

    public static void cancel(TimeoutTask task) {
        if (task == null) {
            return;
        }
        ScheduledFuture<?> future = pending.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
