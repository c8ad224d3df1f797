/*
 * Runs tasks like its parent pool, and also passes each task's before- and after-execution hooks
 * to an optional callback given at construction. Both constructors and every overridden method
 * first check the static patchRedirect. When it is set and PatchProxy.a reports the call handled,
 * the normal body is skipped; for remove, the proxy's result is returned instead.
 * ThreadPoolManager builds its io, normal and back pools from this class and passes itself as the
 * callback.
 */
package com.lm.components.threadpool.thread;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class BaseThreadPoolExecutor extends PThreadPoolExecutor {
    /**
     * Optional listener; while null, the hooks run only the parent's logic. It is stored after the
     * parent is built, so it stays null if the patch proxy handles construction.
     */
    private IExecutorCallback callback;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void execute(Runnable runnable) {
        // The task reaches the parent only when no patch redirect is installed or the proxy
        // declines the call.
        if (patchRedirect == null || !PatchProxy.a(runnable, this, patchRedirect, false, 142648).a) {
            super.execute(runnable);
        }
    }

    @Override
    public boolean remove(Runnable runnable) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(runnable, this, patchRedirect, false, 142643);
            if (proxy.a) {
                // A handled call returns the proxy's boolean answer without touching the queue.
                return proxy.e;
            }
        }
        return super.remove(runnable);
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable t) {
        // Runs on the worker thread that just finished the task, calling the parent hook first and
        // then the callback. t is the throwable that ended the task, or null.
        if (patchRedirect == null || !PatchProxy.a(runnable, t, this, patchRedirect, false, 142649).a) {
            super.afterExecute(runnable, t);
            if (this.callback != null) {
                this.callback.onAfterExecute(runnable, t);
            }
        }
    }

    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        // Runs on the worker thread before the task starts, calling the parent hook first and then
        // the callback.
        if (patchRedirect == null || !PatchProxy.a(thread, runnable, this, patchRedirect, false, 142644).a) {
            super.beforeExecute(thread, runnable);
            if (this.callback != null) {
                this.callback.onBeforeExecute(thread, runnable);
            }
        }
    }

    public BaseThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory, IExecutorCallback iExecutorCallback) {
        // The parent has to be built before any other statement, so the proxy check can only
        // decide whether the callback gets stored.
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Integer(corePoolSize), new Integer(maximumPoolSize), new Long(keepAliveTime), timeUnit, blockingQueue, threadFactory, iExecutorCallback}, this, patchRedirect, false, 142647).a) {
            this.callback = iExecutorCallback;
        }
    }

    public BaseThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler, IExecutorCallback iExecutorCallback) {
        // Same as the other constructor, but passes an explicit rejection handler to the parent.
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory, rejectedExecutionHandler);
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Integer(corePoolSize), new Integer(maximumPoolSize), new Long(keepAliveTime), timeUnit, blockingQueue, threadFactory, rejectedExecutionHandler, iExecutorCallback}, this, patchRedirect, false, 142645).a) {
            this.callback = iExecutorCallback;
        }
    }

    // The factory given at construction is kept; replacements are ignored.
    @Override
    public void setThreadFactory(ThreadFactory threadFactory) {
        if (patchRedirect == null || !PatchProxy.a(threadFactory, this, patchRedirect, false, 142640).a) {
        }
    }

    /**
     * Both methods are called from pool worker threads, so several threads may call them at the
     * same time.
     */
    public interface IExecutorCallback {
        void onAfterExecute(Runnable runnable, Throwable t);

        void onBeforeExecute(Thread thread, Runnable runnable);
    }
}
