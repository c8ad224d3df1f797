/*
 * A thread pool that reports its name and, while ThreadMonitor is enabled, watches each task in
 * two phases. execute schedules a WaitTimeoutTask covering the time before the task starts.
 * beforeExecute, on the worker thread, cancels it and schedules an ExecuteTimeoutTask.
 * afterExecute runs on that same thread and cancels it, which is why the running-phase task can
 * live in a ThreadLocal.
 */
package com.bytedance.platform.thread;

import android.text.TextUtils;

import com.bytedance.platform.thread.monitor.ExecuteTimeoutTask;
import com.bytedance.platform.thread.monitor.ThreadMonitor;
import com.bytedance.platform.thread.monitor.WaitTimeoutTask;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

class PlatformPoolExecutor extends PThreadPoolExecutor implements IPoolName {
    private String poolName;
    private ThreadLocal<ExecuteTimeoutTask> executeTimeoutTask = new ThreadLocal<>();
    /**
     * Keyed by the submitted Runnable so beforeExecute can remove the wait task for the task it is
     * about to run.
     */
    private Map<Runnable, WaitTimeoutTask> waitTimeoutTasks = new ConcurrentHashMap<>();

    @Override
    public String getPoolName() {
        // A null or empty name falls back to the default label.
        if (!TextUtils.isEmpty(poolName)) {
            return poolName;
        }
        return "PlatformScheduleExecutor";
    }

    @Override
    public void execute(Runnable command) {
        if (ThreadMonitor.isEnabled()) {
            WaitTimeoutTask task = new WaitTimeoutTask(this, command);
            waitTimeoutTasks.put(command, task);
            ThreadMonitor.schedule(task);
        }
        super.execute(command);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (ThreadMonitor.isEnabled()) {
            ThreadMonitor.cancel(executeTimeoutTask.get());
        }
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        if (ThreadMonitor.isEnabled()) {
            ThreadMonitor.cancel(waitTimeoutTasks.remove(r));
            ExecuteTimeoutTask task = new ExecuteTimeoutTask(this, t, r);
            executeTimeoutTask.set(task);
            ThreadMonitor.schedule(task);
        }
    }

    public PlatformPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler, String poolName) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        this.poolName = poolName;
    }
}
