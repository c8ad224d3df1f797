/*
 * A promise that settles once: the constructor runs the executor at once with resolve and reject,
 * and any exception the executor throws rejects the promise. Settling stores the value or reason,
 * then posts the queued callbacks to the current thread's looper, and each callback receives the
 * state, value and reason.
 */
package com.bytedance.rts.foundation

typealias ExecutorFunc<T> = ((T)->Unit, (Any)->Unit)->Unit

class Promise<T>(
    executor: ExecutorFunc<T>
) {
    @JvmField
    var state: PromiseStates = PromiseStates.PENDING
    @JvmField
    var value: T? = null
    @JvmField
    var reason: Any? = null
    @JvmField
    var thenCallbacks: ArrayList<(PromiseStates, T?, Any?) -> Unit> = arrayListOf()

    init {
        try {
           executor(this::resolve, this::reject)
        } catch(e: Throwable) {
            this.reject(e)
        }
    }

    // Once settled, drains the queued callbacks on the current thread's looper.
    fun runThenCallbacks() {
        if(this.state == PromiseStates.PENDING) {
            return
        }
        // With no looper on this thread nothing is posted and the callbacks stay queued.
        val looper: RTSMessageLooper? = ThreadLocalLooper.threadLocal.get()
        looper?.post {
            val state = this.state
            val value = this.value
            val reason = this.reason
            while (this.thenCallbacks.length > 0) {
                this.thenCallbacks.shift()!!(state, value, reason)
            }
        }
    }

    fun resolve(value: T) {
        if (this.state != PromiseStates.PENDING) {
            return
        }
        this.value = value
        this.state = PromiseStates.RESOLVED
        runThenCallbacks()
    }

    fun reject(reason: Any?) {
        if (this.state != PromiseStates.PENDING) {
            return
        }
        // A null reason throws before the state changes; if that happens inside the executor, the
        // catch in init rejects with the NullPointerException instead.
        this.reason = reason!!
        this.state = PromiseStates.REJECTED
        runThenCallbacks()
    }

    companion object
}
