/*
 * Makes named threads and wraps each one's runnable so that, once running, the thread first
 * applies the configured priority. Names are the prefix, a dash and a counter that starts at 1 for
 * each factory, e.g. "Fu-pool-io-1", then "Fu-pool-io-2". The priority is set from inside the new
 * thread because Process.setThreadPriority(int) acts on the calling thread.
 */
package com.lm.components.threadpool.thread;

import android.os.Process;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.performance.thread.TurboInit;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleThreadFactory implements ThreadFactory {
    public static ChangeQuickRedirect patchRedirect;
    private boolean daemon;
    /**
     * Priority value passed to applyPriority; ThreadPoolManager uses -2, 0, 2 and 10. Each wrapper
     * reads it when its thread begins running.
     */
    public int priority;
    private String namePrefix;
    /**
     * incrementAndGet gives 1 for the first thread and keeps suffixes distinct even when threads
     * are created concurrently.
     */
    private AtomicInteger threadNumber;

    public void applyPriority(final int threadPriority) {
        if (patchRedirect == null || !PatchProxy.a(threadPriority, this, patchRedirect, false, 142664).a) {
            // A failure to set the priority is printed and swallowed, so the task still runs.
            try {
                applyThreadPriority(threadPriority);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void applyThreadPriority(final int priority) {
        if (patchRedirect == null || !PatchProxy.a(priority, null, patchRedirect, true, 142663).a) {
            // The TurboInit path is used only when both of its flags are on; otherwise the
            // platform call changes the calling thread's priority.
            if (TurboInit.enabled && TurboInit.priorityEnabled) {
                TurboInit.setThreadPriority(priority);
            } else {
                Process.setThreadPriority(priority);
            }
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(runnable, this, patchRedirect, false, 142662);
            if (proxy.a) {
                // A handled call returns the proxy's thread as is, without naming or daemon setup.
                return (Thread) proxy.b;
            }
        }
        // Applies the configured priority on the new thread before running the task.
        Runnable wrapper = new Runnable() {
            public static ChangeQuickRedirect patchRedirect;

            {
                if (patchRedirect == null || !PatchProxy.a(SimpleThreadFactory.this, runnable, this, patchRedirect, false, 142661).a) {
                }
            }

            @Override
            public void run() {
                if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142660).a) {
                    // The priority is applied once, on the new thread itself. Inside a pool, this
                    // single run covers the worker's whole loop of tasks.
                    SimpleThreadFactory.this.applyPriority(SimpleThreadFactory.this.priority);
                    runnable.run();
                }
            }
        };
        Thread thread = new Thread(wrapper);
        thread.setName(this.namePrefix + "-" + this.threadNumber.incrementAndGet());
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(this.daemon);
        return thread;
    }

    /**
     * Package-private; the caller shown is ThreadPoolManager.createThreadFactory.
     */
    SimpleThreadFactory(String name, boolean daemon, int priority) {
        if (patchRedirect == null || !PatchProxy.a(name, daemon, priority, this, patchRedirect, false, 142665).a) {
            this.threadNumber = new AtomicInteger();
            this.namePrefix = name;
            this.daemon = daemon;
            this.priority = priority;
        }
    }
}
