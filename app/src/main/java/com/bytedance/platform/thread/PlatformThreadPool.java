/*
 * Static home of the shared IO executor, built lazily on first use, and of the hooks its pools
 * use. Rejected tasks go to rejectionHandler, which reports them through rejectedCallback and
 * reruns them on fallbackExecutor. Throwables escaping a pool thread reach uncaughtStrategy
 * through uncaughtHandler. Both hooks read the public static fields when the event happens, so
 * they can be set before or after the executor exists.
 */
package com.bytedance.platform.thread;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unused", "WeakerAccess"})
public class PlatformThreadPool {
    private static final  int cpuCount = Runtime.getRuntime().availableProcessors();
    // Clamps the processor count to at least 1; a count of 0 becomes 1.
    private static final int safeCpuCount = cpuCount <= 0 ? 1 : cpuCount;


    private static volatile ThreadPoolExecutor ioExecutor;

    public static volatile ThreadPoolExecutor fallbackExecutor;

    private static UncaughtThrowableStrategy uncaughtHandler;

    // The cast requires each pool using this handler to implement IPoolName, as
    // PlatformPoolExecutor does, and fallbackExecutor must be assigned before the first rejection.
    public static final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r,ThreadPoolExecutor exe) {
            if (rejectedCallback != null) {
                rejectedCallback.onRejected(r, exe, ((IPoolName)exe).getPoolName());
            }
            fallbackExecutor.execute(r);
        }
    };

    public interface RejectedCallback {
        /**
         * 线程池拒绝执行任务时回调
         *
         * @param poolName 提交 runnable 的线程池
         */
        void onRejected(Runnable runnable, ThreadPoolExecutor executor, String poolName);
    }

    public static RejectedCallback rejectedCallback = null;
    public static UncaughtThrowableStrategy uncaughtStrategy = null;

    /**
     * 初始化线程池参数
     */
    private static Builder builder;

    private PlatformThreadPool() {
    }

    /**
     * Get io ThreadPoolExecutor
     * Submit IO Task to this ThreadPoolExecutor
     * Without builder options, thread limit max 128
     */
    public static ThreadPoolExecutor getIoExecutor() {
        // Double-checked locking; the volatile field lets threads that skip the lock see the fully
        // built executor.
        if (ioExecutor == null) {
            synchronized (PlatformThreadPool.class) {
                if (ioExecutor == null) {
                    if (builder == null || builder.getOptions() == null) {
                        // SynchronousQueue holds no tasks, so each submission needs an idle or new
                        // thread; with no core threads and a cap of 128, the 129th concurrent task
                        // goes to rejectionHandler, and idle threads exit after 30 seconds.
                        ioExecutor = new PlatformPoolExecutor(
                            0,
                            128,
                            30L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new DefaultThreadFactory("platform-io", uncaughtHandler), rejectionHandler, "platform-io");
                    } else {
                        ioExecutor = new PlatformPoolExecutor(
                            builder.getOptions().corePoolSize,
                            builder.getOptions().maximumPoolSize,
                            builder.getOptions().keepAliveTime,
                            builder.getOptions().timeUnit,
                            new SynchronousQueue<Runnable>(),
                            new DefaultThreadFactory("platform-io", uncaughtHandler), rejectionHandler, "platform-io");
                    }
                }
            }
        }
        return ioExecutor;
    }

    static {
        uncaughtHandler = new UncaughtThrowableStrategy() {
            @Override
            public void handleUncaught(Throwable e) {
                if (PlatformThreadPool.uncaughtStrategy != null) PlatformThreadPool.uncaughtStrategy.handleUncaught(e);
            }
        };
    }

public static class Options {
        public int corePoolSize;
        public int maximumPoolSize;
public long keepAliveTime;
        public TimeUnit timeUnit;
}
}
