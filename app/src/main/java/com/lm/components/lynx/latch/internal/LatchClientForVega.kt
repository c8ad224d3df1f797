/*
 * Reports Latch outcomes to LynxViewMonitor as custom events, covering overall results, perf
 * timelines and JS errors, each tagged with the page URL. The Lynx view is looked up from
 * LynxMsgCenter by container ID at report time, so a null view is passed when no holder is
 * registered. Every callback runs inside runCatching, so a failure while reporting is dropped
 * instead of being thrown into Latch.
 */
package com.lm.components.lynx.latch.internal

import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.internal.model.LatchJSError
import com.bytedance.android.latch.internal.model.LatchResult
import com.bytedance.android.latch.internal.perf.LatchPerfMetric
import com.bytedance.android.latch.monitor.LatchClient
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import org.json.JSONObject

class LatchClientForVega(private var pageUrl: String, private var containerId: String): LatchClient() {
    override fun onResult(process: Latch.Process, result: LatchResult) {
        runCatching {
            // Collects the result fields into one JSON object, which is sent as the
            // latch_result_all event.
            val all = JSONObject()
            all.put("status_code", result.statusCode)
            all.put("cached", result.cached)
            all.put("transfer_type", result.transferType)
            all.put("message", result.errMsg)
            all.put("timeout", result.timeout)
            LynxViewMonitor.instance.reportCustomEvent(
                LynxMsgCenter.findLynxKitHolder(containerId)?.lynxView,
                "latch_result_all",
                pageUrl,
                all,
                null,
                null,
                null,
                1
            )
        }
    }

    override fun onPerfMetric(process: Latch.Process, metric: LatchPerfMetric) {
        runCatching {
            // The metric's category, metrics and extra are passed through unchanged.
            LynxViewMonitor.instance.reportCustomEvent(
                LynxMsgCenter.findLynxKitHolder(containerId)?.lynxView,
                "latch_timeline",
                pageUrl,
                metric.category,
                metric.metrics,
                metric.extra,
                null,
                1
            )
        }
    }

    override fun onJsError(process: Latch.Process, jsError: LatchJSError) {
        runCatching {
            val errorJson = JSONObject().apply {
                put("file", jsError.file)
                put("message", jsError.errMsg)
            }
            // Errors go through reportCustom instead of reportCustomEvent and send only the file
            // and message.
            LynxViewMonitor.instance.reportCustom(
                LynxMsgCenter.findLynxKitHolder(containerId)?.lynxView,
                "latch_result_error",
                pageUrl,
                errorJson,
                null,
                null,
                null
            )
        }
    }
}
