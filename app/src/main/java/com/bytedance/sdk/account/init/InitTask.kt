/*
 * One-shot initialization: start runs the subclass's doInit at most once, and doInit or the
 * exception handler reports back through finish with a TaskResult. Listeners added before finish
 * are queued, then all notified inside finish. Listeners added afterwards are called at once with
 * the stored result. The volatile finished flag gives a lock-free fast path, and the lock on the
 * listener list keeps registration and notification from interleaving.
 */
package com.bytedance.sdk.account.init

import com.bytedance.sdk.account.log.AccountLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class InitTask<T>{
    /**
     * Stays null until finish stores one; late listeners fall back to createEmptyResult when it is
     * null.
     */
    private var result: TaskResult<T>? = null
    @Volatile
    private var finished: Boolean = false
    private val listeners = CopyOnWriteArrayList<InitListener<T>>()
    /**
     * Makes repeated or concurrent start calls run doInit once; later calls only register their
     * listener.
     */
    private val started = AtomicBoolean(false)

    protected fun getResult(): TaskResult<T>? {
        return result
    }

    fun isFinished(): Boolean {
        return finished
    }

    protected fun createEmptyResult(): TaskResult<T> {
        return TaskResult<T>().apply {
            code = -1
            message = "empty result"
        }
    }

    protected fun setResult(result: TaskResult<T>?) {
        this.result = result
    }

    fun addListener(callback: InitListener<T>) {
        if (finished) {
            callback.onFinish(result ?: createEmptyResult())
            return
        }
        // Re-check under the lock so a listener is never lost while finish() is running
        synchronized(listeners) {
            if (!finished){
                listeners.add(callback)
            } else {
                callback.onFinish(result ?: createEmptyResult())
            }
        }
    }

    /**
     * The listener is registered before doInit runs, so a doInit that calls finish synchronously
     * still reaches it.
     */
    fun start(listener: InitListener<T>?) {
        listener?.let {
            addListener(listener)
        }
        if (started.compareAndSet(false, true)) {
            AccountLog.info(getTag(), "tryInit start")
            try {
                doInit()
            } catch (e: Exception) {
                AccountLog.error(getTag(), "tryInit error", e)
                finish(TaskResult<T>().apply {
                    code = -100
                    message = e.message ?: ""
                })
            }
        }
    }

    fun finish(result: TaskResult<T>) {
        if (finished) return
        // The result is written before the volatile flag, so a thread that sees finished true in
        // addListener also sees this result.
        setResult(result)
        finished = true
        synchronized(listeners) {
            // Listeners run on the thread calling finish while the lock is held; clearing drops
            // them after their single notification.
            listeners.forEach { it.onFinish(result) }
            listeners.clear()
        }

        AccountLog.info(
            getTag(),
            "notifyInitFinish, error=${result.code}, errorMsg=${result.message}, data is null=${result.data == null}"
        )
    }

    protected abstract fun getTag(): String
    protected abstract fun doInit()
}
