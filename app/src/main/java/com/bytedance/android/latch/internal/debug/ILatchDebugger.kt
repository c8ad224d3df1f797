package com.bytedance.android.latch.internal.debug

import com.bytedance.android.latch.monitor.LatchClient

/**
 * A debugger that watches latch processes by wrapping their client. None is installed in this
 * app, so getInstance gives null and processes use their own client.
 */
internal interface ILatchDebugger {
    fun wrapClient(client: LatchClient?): LatchClient?

    companion object {
        fun getInstance(): ILatchDebugger? = null
    }
}
