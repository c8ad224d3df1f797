package com.bytedance.rts.foundation

import android.os.Handler
import android.os.Looper

/**
 * Runs posted blocks, in order, on the thread of its Android looper.
 */
class RTSMessageLooper(looper: Looper) {
    private val handler = Handler(looper)

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}

/**
 * The RTS looper of the current thread: the one over its Android looper, or null on a thread without one.
 */
object ThreadLocalLooper {
    @JvmField
    val threadLocal: ThreadLocal<RTSMessageLooper?> = ThreadLocal.withInitial { Looper.myLooper()?.let { RTSMessageLooper(it) } }
}
