/*
 * Holds metrics, category, extra and detail timestamp JSON; toString prints all but the detail
 * timestamps.
 */
package com.bytedance.android.latch.internal.perf

import org.json.JSONObject

class LatchPerfMetric(val metrics: JSONObject, val category: JSONObject, val extra: JSONObject, private val detailTimestamps: JSONObject) {
    override fun toString() = "LatchPerfMetric(metrics=$metrics, category=$category, extra=$extra)"
}
