package com.bytedance.android.latch.internal.defaultImpl

import android.util.Log
import com.bytedance.android.latch.LatchOptions

/**
 * The monitor a LatchOptions starts with: errors and stage timings go to the log.
 */
object DefaultMonitor : LatchOptions.Monitor {
    private const val TAG = "Latch"

    override fun reportError(pageUrl: String, occasion: Int, message: String, extra: Map<String, Any?>) {
        Log.e(TAG, "error at occasion $occasion on $pageUrl: $message $extra")
    }

    override fun reportTiming(pageUrl: String, stage: Int, timeCost: Long) {
        Log.d(TAG, "stage $stage on $pageUrl took $timeCost ms")
    }
}
