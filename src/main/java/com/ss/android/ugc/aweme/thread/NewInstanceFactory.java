/*
 * Builds an ExecutorService for the type in a ThreadPoolOptions. IO, DEFAULT and BACKGROUND pools
 * have fixed sizes and share static reject handlers. These handlers pass overflow to fallback
 * executors with unbounded queues and send throttled reports to TaskMonitor. SCHEDULED, SERIAL and
 * FIXED pools take thread count, keep-alive, queue, factory and handler from the options, with
 * defaults for unset values. Each thread made by the local factory sets its own priority before
 * running its task, and all factories number their threads from one shared counter.
 */
package com.ss.android.ugc.aweme.thread;

import android.os.Process;
import android.os.SystemClock;

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadScheduledThreadPoolExecutor;
import com.mimenix.performance.thread.TurboInit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class NewInstanceFactory implements ThreadPoolProvider.Factory {
    /**
     * Time of the latest rejection. It is written on every rejection, reported or not, and only
     * drives the report throttling.
     */
    public static long sLastIORejectTime;
    public static long sLastDefaultRejectTime;
    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static AtomicInteger sThreadCount = new AtomicInteger(0);
    private final static int REJECT_DEFAULT_CORE_POOL_SIZE = CPU_COUNT + 1;
    /**
     * Example with 8 CPUs: min(7, 6) = 6, max(2, 6) = 6, times 2 gives 12 threads; with 2 CPUs:
     * min(1, 6) = 1, raised to 2, giving 4.
     */
    private final static int REJECT_IO_CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 6)) * 2;
    /**
     * Example with 8 CPUs: min(7, 4) = 4, so 4 core and 9 maximum threads; with 1 CPU: min(0, 4) =
     * 0, raised to 2, so 2 core and 5 maximum.
     */
    private final static int DEFAULT_CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private final static int DEFAULT_MAXIMUM_POOL_SIZE = DEFAULT_CORE_POOL_SIZE * 2 + 1;
    /**
     * Static fields initialize in textual order; these fallback pools are created here, and the
     * reject handlers declared below read them only when a rejection happens.
     */
    public static ExecutorService sIORejectExecutor = createRejectHandlerExecutor(REJECT_IO_CORE_POOL_SIZE, ThreadPoolType.IO, "tp-reject");
    public static ExecutorService sDefaultRejectExecutor = createRejectHandlerExecutor(REJECT_DEFAULT_CORE_POOL_SIZE, ThreadPoolType.DEFAULT, "tp-default-reject");
    public static final long FREQ_CONTROL = TimeUnit.SECONDS.toMillis(3);

    private ExecutorService createIOExecutor() {
        // With no core threads and a SynchronousQueue, each task needs an idle thread or a new one
        // up to 128. A 129th concurrent task goes to sIORejectHandler.
        return new BaseThreadPoolExecutor(ThreadPoolType.IO, 0, 128,
                30L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                threadFactory("tp-io", false, Process.THREAD_PRIORITY_DEFAULT),
                sIORejectHandler);
    }

    private static RejectedExecutionHandler sIORejectHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            sIORejectExecutor.execute(r);
            long now = SystemClock.elapsedRealtime();
            // Because the timestamp moves on every rejection, only the first of a run of
            // rejections less than 3 s apart is reported. Example: rejections at 0, 2, 4 and 8 s
            // report at 0 and 8 only.
            if (now - sLastIORejectTime >= FREQ_CONTROL) {
                sLastIORejectTime = now;
                TaskMonitor.getInstance().monitorTaskRejected(r, executor);
            } else {
                sLastIORejectTime = now;
            }
        }
    };

    private ExecutorService createBackgroundExecutor() {
        // With core size 0, ThreadPoolExecutor starts one daemon worker and queues further tasks.
        // Extra workers, up to 3, start only once the 128-slot queue is full; after that, tasks
        // are rejected.
        return new BaseThreadPoolExecutor(ThreadPoolType.BACKGROUND, 0, 3,
                15L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128),
                threadFactory("tp-background", true, Process.THREAD_PRIORITY_BACKGROUND),
                sDefaultRejectHandler);
    }

    private static RejectedExecutionHandler sDefaultRejectHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            sDefaultRejectExecutor.execute(r);
            long now = SystemClock.elapsedRealtime();
            // In debug mode every rejection is reported, whatever the time since the last one.
            if (now - sLastDefaultRejectTime >= FREQ_CONTROL || ThreadPoolHelper.getConfig().isDebugMode()) {
                sLastDefaultRejectTime = now;
                TaskMonitor.getInstance().monitorTaskRejected(r, executor);
            } else {
                sLastDefaultRejectTime = now;
            }
        }
    };

    private ExecutorService createDefaultExecutor() {
        BaseThreadPoolExecutor executor = new BaseThreadPoolExecutor(ThreadPoolType.DEFAULT, DEFAULT_CORE_POOL_SIZE, DEFAULT_MAXIMUM_POOL_SIZE,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128),
                threadFactory("tp-default", false, Process.THREAD_PRIORITY_DEFAULT), sDefaultRejectHandler);
        // Core threads also end after 30 s idle, so an unused default pool shrinks to zero
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void setTurboThreadPriority(int priority) {
        if (TurboInit.a && TurboInit.h) {
            TurboInit.a(priority);
        } else {
            Process.setThreadPriority(priority);
        }
    }

    /**
     * Any Throwable from either priority path is printed and swallowed, so the thread still runs
     * its task.
     */
    private static void setThreadPriority(int priority) {
        try {
            setTurboThreadPriority(priority);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private ExecutorService createScheduledExecutor(ThreadPoolOptions options) {
        ScheduledThreadPoolExecutor executor = new PThreadScheduledThreadPoolExecutor(options.nThread,
                options.factory != null ? options.factory : threadFactory(options.name != null ? options.name : "tp-scheduled", false, Process.THREAD_PRIORITY_DEFAULT));
        // A negative keepAliveTime means unset and becomes 15 s. A value of 0 makes the next
        // allowCoreThreadTimeOut(true) throw IllegalArgumentException, because core timeout needs
        // a positive keep-alive.
        executor.setKeepAliveTime(options.keepAliveTime >= 0 ? options.keepAliveTime : 15L, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    public ExecutorService create(ThreadPoolOptions options) {
        // Any type not matched below falls through to a new IO pool, and a null type throws
        // NullPointerException from the switch.
        switch (options.type) {
            case IO:
                return createIOExecutor();
            case DEFAULT:
                return createDefaultExecutor();
            case BACKGROUND:
                return createBackgroundExecutor();
            case SCHEDULED:
                return createScheduledExecutor(options);
            case SERIAL:
                return createSerialExecutor(options);
            case FIXED:
                return createFixedExecutor(options);
        }
        return createIOExecutor();
    }

    private ExecutorService createFixedExecutor(ThreadPoolOptions options) {
        // Core and maximum are both nThread, so the pool never grows past it. With the default
        // unbounded queue it rejects nothing while running, and AbortPolicy applies only to a
        // bounded custom queue.
        BaseThreadPoolExecutor executor = new BaseThreadPoolExecutor(ThreadPoolType.FIXED, options.nThread, options.nThread,
                options.keepAliveTime >= 0 ? options.keepAliveTime : 30L, TimeUnit.SECONDS,
                options.workQueue != null ? options.workQueue : new LinkedBlockingQueue<Runnable>(),
                options.factory != null ? options.factory : threadFactory(options.name != null ? options.name : "tp-fixed", false, Process.THREAD_PRIORITY_DEFAULT),
                options.handler != null ? options.handler : new ThreadPoolExecutor.AbortPolicy());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private ExecutorService createSerialExecutor(ThreadPoolOptions options) {
        // A single worker runs tasks one at a time, in submission order when the default FIFO
        // queue is used.
        BaseThreadPoolExecutor executor = new BaseThreadPoolExecutor(ThreadPoolType.SERIAL, 1, 1,
                options.keepAliveTime >= 0 ? options.keepAliveTime : 30L, TimeUnit.SECONDS,
                options.workQueue != null ? options.workQueue : new LinkedBlockingQueue<Runnable>(),
                options.factory != null ? options.factory : threadFactory(options.name != null ? options.name : "tp-serial", false, Process.THREAD_PRIORITY_DEFAULT),
                options.handler != null ? options.handler : new ThreadPoolExecutor.AbortPolicy());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private static ThreadFactory threadFactory(final String name, final boolean daemon, final int priority) {
        return r -> {
            // The priority is set inside the new thread because Process.setThreadPriority applies
            // to the calling thread.
            Thread newThread = new Thread(() -> {
                setThreadPriority(priority);
                r.run();
            });
            // The counter is shared by every factory, so numbers are unique across all pools
            // rather than per pool; for example, tp-io-3 may follow tp-default-2.
            newThread.setName(name + "-" + sThreadCount.incrementAndGet());
            newThread.setDaemon(daemon);
            return newThread;
        };
    }

    private static ExecutorService createRejectHandlerExecutor(final int coreSize, final ThreadPoolType type, final String name) {
        // Core equals maximum and the queue is unbounded, so fallback pools queue rather than
        // reject, and core timeout lets them drop to zero threads when idle.
        BaseThreadPoolExecutor sRejectExecutor = new BaseThreadPoolExecutor(type, coreSize, coreSize,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory(name, false, Process.THREAD_PRIORITY_DEFAULT));
        sRejectExecutor.allowCoreThreadTimeOut(true);
        return sRejectExecutor;
    }
}
