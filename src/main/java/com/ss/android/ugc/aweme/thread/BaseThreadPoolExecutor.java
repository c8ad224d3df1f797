/*
 * Thread pool tagged with a ThreadPoolType that adds three behaviours to its proxy base. execute
 * wraps each command in a DelegateRunnable when the config lists this pool's type for monitoring.
 * shutdown and shutdownNow do nothing for pools that ThreadPoolHelper reports as common.
 * afterExecute clears the worker thread's ThreadLocal storage by reflection, but only on workers
 * that have a Looper. Every constructor passes its arguments to the base class and then stores the
 * pool type.
 */
package com.ss.android.ugc.aweme.thread;

import android.os.Build;
import android.os.Looper;

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

class BaseThreadPoolExecutor extends PThreadPoolExecutor {
    /**
     * Thread's internal thread-local storage field, resolved lazily by reflection.
     */
    private static volatile Field sThreadLocalField;
    private ThreadPoolType mPoolType;

    ThreadPoolType getPoolType() {
        return mPoolType;
    }

    /**
     * The config is read on every call, so a change to the monitored set applies to later execute
     * calls on pools that already exist.
     */
    private boolean needMonitor() {
        return ThreadPoolHelper.getConfig().getMonitorPoolTypes().contains(mPoolType);
    }

    @Override
    public void shutdown() {
        // Common pools are shared, so a caller's shutdown leaves them running; shutdownNow
        // likewise returns an empty list and keeps queued tasks in place.
        if (ThreadPoolHelper.isCommonThreadPool(this)) {
            return;
        }
        super.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        if (ThreadPoolHelper.isCommonThreadPool(this)) {
            return Collections.emptyList();
        }
        return super.shutdownNow();
    }

    private void cleanThreadLocals() {
        try {
            if (sThreadLocalField == null) {
                // Double-checked locking on the volatile field means the reflective lookup runs at
                // most once per process, even when several workers finish at the same moment.
                synchronized (BaseThreadPoolExecutor.class) {
                    if (sThreadLocalField == null) {
                        Field field;
                        // Thread's internal storage field is named threadLocals from API 24 on and
                        // localValues before that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            field = Thread.class.getDeclaredField("threadLocals");
                        } else {
                            field = Thread.class.getDeclaredField("localValues");
                        }
                        field.setAccessible(true);
                        sThreadLocalField = field;
                    }
                }
            }
            // Nulling the field drops every ThreadLocal value of the current worker, so the next
            // task on it starts without them. A missing field or a denied access is printed and
            // swallowed.
            sThreadLocalField.set(Thread.currentThread(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(Runnable command) {
        if (needMonitor()) {
            super.execute(new DelegateRunnable(command, this));
        } else {
            super.execute(command);
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        try {
            // Workers without a prepared Looper keep their thread-locals from one task to the
            // next.
            if (Looper.myLooper() != null) {
                cleanThreadLocals();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constructors without a ThreadFactory argument use a DefaultThreadFactory labelled
     * BaseThreadPoolExecutor.
     */
    BaseThreadPoolExecutor(ThreadPoolType poolType, int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new DefaultThreadFactory("BaseThreadPoolExecutor"));
        mPoolType = poolType;
    }

    BaseThreadPoolExecutor(ThreadPoolType poolType, int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           BlockingQueue<Runnable> workQueue,
                           ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        mPoolType = poolType;
    }

    BaseThreadPoolExecutor(ThreadPoolType poolType, int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           BlockingQueue<Runnable> workQueue,
                           RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new DefaultThreadFactory("BaseThreadPoolExecutor"), handler);
        mPoolType = poolType;
    }

    BaseThreadPoolExecutor(ThreadPoolType poolType, int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           BlockingQueue<Runnable> workQueue,
                           ThreadFactory threadFactory,
                           RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        mPoolType = poolType;
    }
}
