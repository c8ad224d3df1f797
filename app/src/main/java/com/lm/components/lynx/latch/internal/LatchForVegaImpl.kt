/*
 * Creates Latch processes from one shared LatchOptionsForVega. create builds the options from the
 * script loader, lets the caller's lambda fill them in, then wraps them. A full process is
 * returned only when the JS worker is running; otherwise the fallback process is used.
 */
package com.lm.components.lynx.latch.internal

import android.content.Context
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.vmsdk.worker.JsWorker
import com.lm.components.lynx.latch.LatchForVega
import com.lm.components.lynx.latch.LatchOptionsForVega

class LatchForVegaImpl(private val options: LatchOptionsForVega) : LatchForVega {

    override fun createProcess(context: Context, pageUrl: String, dataHolder: Latch.DataHolder, processOptions: LatchProcessOptions): LatchForVega.Process {
        // The worker is initialized lazily on the first request that finds it not running; if
        // initialization returns false, this request gets a fallback process.
        if (!JsWorker.isIsInitialised()) {
            val result = JsWorker.initialize()
            if (!result) return createProcess(processOptions)
        }
        // The LATCH_START point is recorded before the process is built and marks the start of its
        // perf timeline.
        val perfCollector = LatchPerfMetricCollector().apply {
            applyPoint(LatchPerfMetricCollector.PerfPoints.LATCH_START)
        }
        return LatchProcessForVegaImpl(context, options, pageUrl, dataHolder, perfCollector, processOptions)
    }

    override fun createProcess(processOptions: LatchProcessOptions): LatchForVega.Process {
        return LatchFallbackProcessForVega(options, processOptions)
    }

    companion object {

        fun create(scriptContentLoader: LatchOptions.ScriptContentLoader, configAction: LatchOptionsForVega.() -> Unit): LatchForVega {
            val options = LatchOptionsForVega(scriptContentLoader)
            configAction(options)
            return LatchForVegaImpl(options)
        }
    }
}
