/*
 * Runs AsyncTask objects on one single-thread scheduled executor per AsyncTaskManagerType; each
 * executor is created on first request and kept for the life of the process. sendTask wraps a task
 * in a runnable that logs any throwable and schedules it either once or with a fixed delay between
 * runs, with delays in milliseconds. It stores both the runnable and the future under the task as
 * key, and removeTask uses them to drop the runnable from the executor and cancel the future.
 */
package com.bytedance.common.profilesdk.util.timetask;

import com.bytedance.common.profilesdk.util.Logger;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadScheduledThreadPoolExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskManager {
    /**
     * A plain HashMap is enough here because its only access is inside the static synchronized
     * getInstance.
     */
    private static Map<AsyncTaskManagerType, AsyncTaskManager> map = new HashMap<AsyncTaskManagerType, AsyncTaskManager>();
    private ScheduledThreadPoolExecutor taskExecutor;

    /**
     * Both maps are keyed by the task object, so AsyncTask equality decides which entries a later
     * send or remove matches.
     */
    private ConcurrentHashMap<AsyncTask, ScheduledFuture> futureTasks = new ConcurrentHashMap<>();
    private ConcurrentHashMap<AsyncTask, Runnable> runnableTasks = new ConcurrentHashMap<>();

    private AsyncTaskManager(String name) {
        // With one core thread, tasks of the same type never run at the same time.
        this.taskExecutor = new PThreadScheduledThreadPoolExecutor(1, new SingleThreadFactory(name));
    }

    public synchronized static AsyncTaskManager getInstance(AsyncTaskManagerType type) {
        if (type == null) {
            throw new IllegalArgumentException("AsyncTaskManagerType must be not null!");
        }

        AsyncTaskManager manager = map.get(type);
        if (manager == null) {
            manager = new AsyncTaskManager(type.name());
            map.put(type, manager);
        }
        return manager;
    }

    /**
     * 删除任务
     */
    public void removeTask(AsyncTask task) {
        try {
            taskExecutor.remove(runnableTasks.remove(task));
            ScheduledFuture future = futureTasks.remove(task);
            if (future != null) {
                // cancel(true) also interrupts the task if it is running at that moment.
                future.cancel(true);
            }
        } catch (Throwable e) {
            Logger.e("removeTask failed", e);
        }
    }

    /**
     * 发送任务
     */
    public void sendTask(AsyncTask task) {
        if (task == null) {
            return;
        }

        try {
            InnerRunnable runnable = new InnerRunnable(task);
            ScheduledFuture future;
            if (task.isLoop()) {
                // With a fixed delay, each run starts loopInterval ms after the previous one ends;
                // for example, an initial delay of 1000 and an interval of 5000 give a first run
                // at 1 s, then a run 5 s after each finish.
                future = taskExecutor.scheduleWithFixedDelay(runnable, task.getInitialDelay(), task.getLoopInterval(), TimeUnit.MILLISECONDS);
            } else {
                future = taskExecutor.schedule(runnable, task.getInitialDelay(), TimeUnit.MILLISECONDS);
            }

            // Recorded after scheduling, so a zero-delay task may start first. Re-sending a task
            // replaces its entries, and a looping task's earlier schedule is cancelled.
            runnableTasks.put(task, runnable);
            ScheduledFuture previous = futureTasks.put(task, future);
            if (previous != null && task.isLoop()) {
                previous.cancel(false);
            }
        } catch (Throwable e) {
            Logger.e("sendTask failed.", e);
        }
    }

    private class InnerRunnable implements Runnable {

        private AsyncTask task;

        private InnerRunnable(AsyncTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Catching here matters for looping tasks, because an exception escaping a fixed-delay
            // run would suppress all later runs of that schedule.
            try {
                Logger.d("async task [START]");
                task.run();
                Logger.d("async task [FINISH]");
            } catch (Throwable e) {
                Logger.e("thread " + Thread.currentThread().getName() + " exception", e);
            }
        }
    }
}
