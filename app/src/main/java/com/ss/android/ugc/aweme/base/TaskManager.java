/*
 * Runs Callables on a background Executor and hands each result, or the Exception it threw, back
 * to a caller's Handler as a Message. inst() gives a process-wide instance. init can install an
 * executor from a TaskManagerConfig; otherwise the first commit lazily falls back to
 * ThreadPoolHelper's IO executor through ensureInitialized. commit and commitBySendFrontMsg wrap
 * the callable in one of two Runnable types that differ in when the Message is obtained and where
 * it lands in the Handler's queue.
 */
package com.ss.android.ugc.aweme.base;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskManager {


    /**
     * Both fields are volatile so that the unlocked check in ensureInitialized sees writes made
     * under the lock by init or by another thread.
     */
    private volatile Executor mExecutor;
    private volatile boolean mInit;

    /**
     * This is a double-checked lazy setup: mInit is the lock-free fast path, and inside the lock
     * mExecutor is tested instead, so an executor already set by init is never overwritten.
     */
    private void ensureInitialized() {
        if (!mInit) {
            synchronized (this) {
                if (mExecutor == null) {

                    mExecutor = ThreadPoolHelper.getIOExecutor();
                    mInit = true;
                }
            }
        }
    }

    public static volatile TaskManager sInst;

    public static TaskManager inst() {
        if (sInst == null) {
            synchronized (TaskManager.class) {
                if (sInst == null) {
                    sInst = new TaskManager();
                }
            }
        }
        return sInst;
    }

    public TaskManager() {
    }

    /**
     * Replaces any executor already in use. If the config's executor was never set, it is null,
     * and the shared IO executor is installed on the next commit.
     */
    public void init(final TaskManagerConfig config) {
        synchronized (this) {
            mExecutor = config.getExecutor();
            mInit = mExecutor != null;
        }
    }

    private static class AsyncRunnableWithFrontMsg implements Runnable {

        private final Callable<?> mCallable;
        private final Handler mHandler;
        private final int mWhat;

        private AsyncRunnableWithFrontMsg(final Callable<?> callable, final Handler thisThreadHandler,
                                          int what) {
            this.mCallable = callable;
            this.mHandler = thisThreadHandler;
            this.mWhat = what;
        }

        @Override
        public void run() {
            Object ret;
            try {
                // A thrown Exception becomes the result itself, so the receiving handler must test
                // message.obj with instanceof to tell a failure from a value; errors that are not
                // Exceptions are not caught.
                ret = mCallable.call();
            } catch (Exception ex) {
                ret = ex;
            }
            // The Message is obtained only after the callable finishes and is put at the front of
            // the queue, so it is handled ahead of messages already waiting.
            Message message = mHandler.obtainMessage(mWhat);
            message.obj = ret;
            mHandler.sendMessageAtFrontOfQueue(message);
            if (ret instanceof Exception) {
            }
        }

        @Override
        public String toString() {
            return "TaskManager[" + mCallable.toString() + "]";
        }
    }

    private static class AsyncRunnable implements Runnable {

        private final Callable<?> mCallable;
        private final Message mMessage;

        private AsyncRunnable(final Callable<?> callable, final Message message) {
            this.mCallable = callable;
            this.mMessage = message;
        }

        @Override
        public void run() {
            Object ret;
            try {
                ret = mCallable.call();
            } catch (Exception ex) {
                ret = ex;
            }
            // Without a handler the result, including any Exception, is dropped; with one, the
            // Message obtained at commit time carries it to the back of the target's queue.
            if (mMessage != null) {
                mMessage.obj = ret;
                mMessage.sendToTarget();
            } else {
                if (ret instanceof Exception) {
                }
            }
        }

        @Override
        public String toString() {
            return "TaskManager[" + mCallable.toString() + "]";
        }
    }

    private static Runnable asyncFrontMsg(Handler callerHandler, final Callable<?> callable, int what) {
        return new AsyncRunnableWithFrontMsg(callable, callerHandler, what);
    }

    private static Runnable async(Handler callerHandler, final Callable<?> callable, int what) {
        if (callerHandler == null) {
            return new AsyncRunnable(callable, null);
        } else {
            // obtainMessage runs on the committing thread, so the Message already has its target
            // and what. For example, commit(h, c, 5) delivers what 5 with obj set to c's return
            // value or thrown Exception.
            return new AsyncRunnable(callable, callerHandler.obtainMessage(what));
        }

    }

    public void commit(Handler callerHandler, Callable<?> callable, int what) {
        ensureInitialized();
        if (mExecutor != null) {
            mExecutor.execute(async(callerHandler, callable, what));
        }
    }

    public void commitBySendFrontMsg(Handler callerHandler, Callable<?> callable, int what) {
        ensureInitialized();
        if (mExecutor != null) {
            mExecutor.execute(asyncFrontMsg(callerHandler, callable, what));
        }
    }

    public static class TaskManagerConfig {

        private Executor mExecutor;

        public Executor getExecutor() {
            return mExecutor;
        }

        public TaskManagerConfig setExecutor(Executor executor) {
            // A null argument is replaced by a new four-thread pool, so this setter never leaves
            // the field null; only a config whose setter was never called yields null.
            mExecutor = executor == null ? PThreadExecutorsUtils.newFixedThreadPool(4, new DefaultThreadFactory("TaskManager$TaskManagerConfig")) : executor;
            return this;
        }
    }

}
