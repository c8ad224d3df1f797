/*
 * Shared entry point that sends tasks to one of four lazily created executors by task type, plus a
 * handler thread that holds delayed posts. postTask wraps the runnable in a named ThreadTask and
 * executes it right away on the pool chosen by getExecutor. For a positive delay, it instead posts
 * a runnable to the internal handler, which does the same once the delay expires. Pool sizes come
 * from a CPU count computed once in the static initializer. Each pool getter is synchronized on
 * the instance and rebuilds its executor when it is missing or terminated; rejected tasks are
 * printed and dropped.
 */
package com.lm.components.threadpool.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadScheduledThreadPoolExecutor;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class ThreadPoolManager implements BaseThreadPoolExecutor.IExecutorCallback {
    /**
     * Computed CPU count, at least 4; the core size of the normal pool.
     */
    private static int coreSize;
    /**
     * Cache for computeCpuCount; 0 means it has not been computed yet.
     */
    private static volatile int cpuCount = 0;
    /**
     * Twice maxSize, e.g. 16 when coreSize is 4.
     */
    private static int extendedSize;
    /**
     * Twice coreSize; the maximum thread count of the normal pool.
     */
    private static int maxSize;
    public static ChangeQuickRedirect patchRedirect;
    private BaseThreadPoolExecutor backExecutor;
    private BaseThreadPoolExecutor ioExecutor;
    private Handler internalHandler;
    private BaseThreadPoolExecutor normalExecutor;
    private ScheduledThreadPoolExecutor schedulerExecutor;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that happen once across threads.
     */
    private static class InstanceHolder {
        public static ChangeQuickRedirect patchRedirect;
        public static ThreadPoolManager instance;

        static {
            if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 142675).a) {
                instance = new ThreadPoolManager();
            }
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 142688).a) {
            // Example: a count of 8 gives coreSize 8, maxSize 16 and extendedSize 32.
            coreSize = computeCpuCount();
            maxSize = coreSize * 2;
            extendedSize = maxSize * 2;
        }
    }

    public static ThreadPoolManager getInstance() {
        return InstanceHolder.instance;
    }

    private ThreadPoolManager() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142689).a) {
        }
    }

    private synchronized ScheduledThreadPoolExecutor getSchedulerExecutor() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 142685);
            if (proxy.a) {
                return (ScheduledThreadPoolExecutor) proxy.b;
            }
        }
        if (this.schedulerExecutor == null || this.schedulerExecutor.isTerminated()) {
            // Single-thread scheduled pool whose non-daemon thread gets priority -2.
            this.schedulerExecutor = new PThreadScheduledThreadPoolExecutor(1, createThreadFactory("Fu-pool-scheduler", false, -2));
        }
        return this.schedulerExecutor;
    }

    private synchronized BaseThreadPoolExecutor getIoExecutor() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 142692);
            if (proxy.a) {
                return (BaseThreadPoolExecutor) proxy.b;
            }
        }
        if (this.ioExecutor == null || this.ioExecutor.isTerminated()) {
            // No core threads, an effectively unbounded maximum and a SynchronousQueue: each task
            // goes straight to an idle thread or to a new one, and idle threads end after 60 s.
            // AbortPolicy throws RejectedExecutionException when the pool rejects, e.g. after
            // shutdown, and postTask catches it.
            this.ioExecutor = new BaseThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), createThreadFactory("Fu-pool-io", false, 0), new ThreadPoolExecutor.AbortPolicy(), this);
        }
        return this.ioExecutor;
    }

    private synchronized BaseThreadPoolExecutor getNormalExecutor() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 142686);
            if (proxy.a) {
                return (BaseThreadPoolExecutor) proxy.b;
            }
        }
        if (this.normalExecutor == null || this.normalExecutor.isTerminated()) {
            // With 128 queue slots, threads beyond coreSize are added only once the queue is full.
            // Rejection comes when maxSize threads are busy and 128 tasks are waiting.
            this.normalExecutor = new BaseThreadPoolExecutor(coreSize, maxSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(128), createThreadFactory("Fu-pool-normal", false, 2), this);
            // Idle core threads also end after 60 s, so the pool can shrink to zero.
            this.normalExecutor.allowCoreThreadTimeOut(true);
        }
        return this.normalExecutor;
    }

    private synchronized BaseThreadPoolExecutor getBackExecutor() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 142687);
            if (proxy.a) {
                return (BaseThreadPoolExecutor) proxy.b;
            }
        }
        if (this.backExecutor == null || this.backExecutor.isTerminated()) {
            // With zero core threads, ThreadPoolExecutor starts one worker when none is running.
            // Further workers, up to 4, appear only once 128 tasks are queued, so back tasks
            // mostly share one daemon thread with priority 10.
            this.backExecutor = new BaseThreadPoolExecutor(0, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(128), createThreadFactory("Fu-pool-back", true, 10), this);
        }
        return this.backExecutor;
    }

    private synchronized Handler getInternalHandler() {
        Handler handler;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 142691);
            if (proxy.a) {
                return (Handler) proxy.b;
            }
        }
        if (this.internalHandler == null) {
            // Started before getLooper so a looper exists; priority 10 is Thread.MAX_PRIORITY.
            HandlerThread handlerThread = new HandlerThread("Faceu-internal-scheduler");
            handlerThread.start();
            handlerThread.setPriority(10);
            this.internalHandler = new Handler(handlerThread.getLooper());
        } else {
            Thread thread = this.internalHandler.getLooper().getThread();
            if (!thread.isAlive()) {
                thread.start();
                thread.setPriority(10);
            }
        }
        handler = this.internalHandler;
        return handler;
    }

    // Larger of the available processors and the cpuN entries in sysfs, at least 4.
    private static int computeCpuCount() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, patchRedirect, true, 142683);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Only the first call, or calls racing with it, scan sysfs; later calls return the cached
        // value.
        if (cpuCount == 0) {
            // Permits disk reads under StrictMode for the directory listing; the old policy is
            // restored after the listing.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            File[] cpuFiles = null;
            try {
                // Matches cpu0, cpu1 and so on, but not entries such as cpufreq or cpuidle.
                final Pattern pattern = Pattern.compile("cpu[0-9]+");
                cpuFiles = new PolarisFileWrapper("/sys/devices/system/cpu/").listFiles(new FilenameFilter() {
                    public static ChangeQuickRedirect patchRedirect;

                    {
                        if (patchRedirect == null || !PatchProxy.a(pattern, this, patchRedirect, false, 142672).a) {
                        }
                    }

                    @Override
                    public boolean accept(File file, String fileName) {
                        if (patchRedirect != null) {
                            PatchProxyResult proxy = PatchProxy.a(file, fileName, this, patchRedirect, false, 142673);
                            if (proxy.a) {
                                return proxy.e;
                            }
                        }
                        return pattern.matcher(fileName).matches();
                    }
                });
            } catch (Throwable ignored) {
            }
            // A failed listing leaves cpuFiles null, which counts as 0 below.
            StrictMode.setThreadPolicy(oldPolicy);
            // Example: 6 available processors and 8 cpuN entries give 8; 2 processors and no
            // listing give the floor of 4.
            cpuCount = Math.max(4, Math.max(Math.max(1, Runtime.getRuntime().availableProcessors()), cpuFiles != null ? cpuFiles.length : 0));
        }
        return cpuCount;
    }

    public ThreadPoolExecutor getExecutor(TaskType taskType) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(taskType, this, patchRedirect, false, 142682);
            if (proxy.a) {
                return (ThreadPoolExecutor) proxy.b;
            }
        }
        // Four executors serve the types. IO-like types share the io pool, HIGH and NORMAL the
        // normal pool, COMPUTE, LOW and BACKGROUND the back pool, and SCHEDULER the scheduled
        // pool. Any other type falls back to the normal pool.
        switch (taskType) {
            case NETWORK:
            case DATABASE:
            case IMMEDIATE:
            case IO:
                return getIoExecutor();
            case HIGH:
            case NORMAL:
                return getNormalExecutor();
            case COMPUTE:
            case LOW:
            case BACKGROUND:
                return getBackExecutor();
            case SCHEDULER:
                return getSchedulerExecutor();
            default:
                return getNormalExecutor();
        }
    }

    private ThreadFactory createThreadFactory(String name, boolean daemon, int priority) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(name, daemon, priority, this, patchRedirect, false, 142679);
            if (proxy.a) {
                return (ThreadFactory) proxy.b;
            }
        }
        // Each call makes a new factory, so thread numbering restarts at 1 when a terminated pool
        // is rebuilt.
        return new SimpleThreadFactory(name, daemon, priority);
    }

    public void postTask(final Runnable runnable, final String name, final TaskType taskType, long delayMillis) {
        if (patchRedirect == null || !PatchProxy.a(runnable, name, taskType, delayMillis, this, patchRedirect, false, 142680).a) {
            // A delay of zero or less executes at once from the caller's thread. A positive delay
            // goes through the handler thread, and the executor is looked up only when it fires.
            if (delayMillis > 0) {
                getInternalHandler().postDelayed(new Runnable() {
                    public static ChangeQuickRedirect patchRedirect;

                    {
                        if (patchRedirect == null || !PatchProxy.a(ThreadPoolManager.this, taskType, runnable, name, this, patchRedirect, false, 142671).a) {
                        }
                    }

                    @Override
                    public void run() {
                        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142670).a) {
                            try {
                                // The rejection is caught here so it does not propagate out of the
                                // handler thread's message dispatch.
                                ThreadPoolManager.this.getExecutor(taskType).execute(new ThreadTask(runnable, name));
                            } catch (RejectedExecutionException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, delayMillis);
                return;
            }
            try {
                // The wrapper gives the worker thread the task's name while the task runs.
                getExecutor(taskType).execute(new ThreadTask(runnable, name));
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both hooks do nothing; the manager registers itself as the callback of each of the three
     * BaseThreadPoolExecutor pools it builds.
     */
    @Override
    public void onBeforeExecute(Thread thread, Runnable runnable) {
    }

    @Override
    public void onAfterExecute(Runnable runnable, Throwable t) {
    }
}
