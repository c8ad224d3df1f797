// Stand-in for the RTS runtime's message looper, which no registry serves: posted work runs in
// order on the Android looper of the thread the looper belongs to.
package com.bytedance.rts.foundation

import android.os.Handler
import android.os.Looper

class RTSMessageLooper(looper: Looper) {
    private val handler = Handler(looper)

    fun post(task: () -> Unit) {
        handler.post(task)
    }
}

/** The calling thread's looper: the one over its Android looper, or null on a thread without one. */
object ThreadLocalLooper {
    @JvmField
    val threadLocal: ThreadLocal<RTSMessageLooper?> = ThreadLocal.withInitial { Looper.myLooper()?.let { RTSMessageLooper(it) } }
}
