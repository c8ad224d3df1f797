/*
 * Callback base for observing a Latch process: every hook has an empty default body, so a subclass
 * overrides only the events it needs, each tagged with the process that produced it.
 */
package com.bytedance.android.latch.monitor

import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.internal.model.LatchJSError
import com.bytedance.android.latch.internal.model.LatchLogModel
import com.bytedance.android.latch.internal.model.LatchResult
import com.bytedance.android.latch.internal.perf.LatchJsbPromiseMetric
import com.bytedance.android.latch.internal.perf.LatchPerfMetric

/**
 * It is open but has no abstract members, so a plain instance serves as a client that ignores
 * every event.
 */
open class LatchClient {
    open fun onJsError(process: Latch.Process, jsError: LatchJSError) { }
    open fun onLog(process: Latch.Process, logModel: LatchLogModel) { }
    open fun onResult(process: Latch.Process, result: LatchResult) { }
    open fun onJsbPromiseMetric(process: Latch.Process, jsbPromiseMetric: LatchJsbPromiseMetric) { }
    open fun onPerfMetric(process: Latch.Process, perfMetric: LatchPerfMetric) { }
}
