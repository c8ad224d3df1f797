/*
 * Each call starts a new HandlerThread named MonitorManagerThread with priority 0 and returns a
 * Handler bound to that thread's looper.
 */
package com.bytedance.android.anniex.monitor

import android.os.Handler
import android.os.HandlerThread

// Global property implementation class
internal object MonitorManagerHandler : () -> Handler {
    
    override fun invoke(): Handler {
        return createHandler()
    }
    
    private fun createHandler(): Handler {
        val handlerThread = HandlerThread("MonitorManagerThread", 0)
        // start() must come first, because getLooper() returns null for a thread that has not been
        // started.
        handlerThread.start()
        return Handler(handlerThread.looper)
    }
}
