/*
 * Tracks the timing of each JSB call and its attached promise metric by callback id, then turns
 * each finished record into category, metrics and extra JSON for a LatchClient. Callers record the
 * start, end and promise metric under one callback id and then call reportMetric, which removes
 * the record and emits it once. Every method reads and writes the shared records map on the main
 * looper, posting through mainHandler when it is called from another thread, so posted updates run
 * in the order they were posted.
 */
package com.bytedance.android.latch.internal.perf

import android.os.Looper
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.internal.util.mainHandler
import com.bytedance.android.latch.monitor.LatchClient
import org.json.JSONObject

class LatchJsbPromiseMetricCollector {
    /**
     * Mutable accumulator for one callback id; a timestamp of -1 means that stage was never
     * recorded.
     */
    class JsbPromiseMetricRecord(
        var methodName: String = "",
        var jsbStartTs: Long = -1L,
        var jsbEndTs: Long = -1L,
        var promiseMetric: LatchPromiseMetric? = null,
    )

    // Records keyed by callback id; only touched on the main thread.
    private val records = mutableMapOf<String, JsbPromiseMetricRecord>()

    /**
     * Returns the existing record or creates and stores an empty one, so the record calls can
     * arrive in any order.
     */
    private fun obtainRecord(callbackId: String) =
        records[callbackId] ?: JsbPromiseMetricRecord().also {
            records[callbackId] = it
        }

    fun recordPromiseMetric(callbackId: String, promiseMetric: LatchPromiseMetric) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                obtainRecord(callbackId).promiseMetric = promiseMetric
            }
        } else {
            obtainRecord(callbackId).promiseMetric = promiseMetric
        }
    }

    fun recordJsbStart(callbackId: String, methodName: String) {
        // The timestamp is taken on the calling thread before any post, so queueing delay on the
        // main looper does not inflate jsb_cost.
        val ts = System.currentTimeMillis()
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                val record = obtainRecord(callbackId)
                record.methodName = methodName
                record.jsbStartTs = ts
            }
        } else {
            val record = obtainRecord(callbackId)
            record.methodName = methodName
            record.jsbStartTs = ts
        }
    }

    fun recordJsbEnd(callbackId: String, methodName: String) {
        val ts = System.currentTimeMillis()
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                obtainRecord(callbackId).jsbEndTs = ts
            }
        } else {
            obtainRecord(callbackId).jsbEndTs = ts
        }
    }

    /**
     * Does nothing when client is null and leaves the record in place; otherwise it removes the
     * record first, so a record without a promise metric is discarded without a report and each
     * callback id reports at most once.
     */
    fun reportMetric(process: Latch.Process, callbackId: String, client: LatchClient?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                if (client == null) return@post
                val record = records.remove(callbackId) ?: return@post
                val promiseMetric = record.promiseMetric ?: return@post
                // A positive end time marks the JSB call as finished with status 0; otherwise the
                // status is 1. Both branches build the same JSON.
                val jsbMetric = LatchJsbMetric(record.methodName, if (record.jsbEndTs > 0) 0 else 1, record.jsbStartTs, record.jsbEndTs)
                val categoryJson = JSONObject().apply {
                    put("status_code", promiseMetric.statusCode)
                    // status_code and promise_status both carry the promise metric's status code.
                    put("promise_status", promiseMetric.statusCode)
                    put("timeout_value", promiseMetric.timeout)
                    put("jsb_status", jsbMetric.jsbStatus)
                    put("jsb_name", jsbMetric.jsbName)
                }
                val metricsJson = JSONObject().apply {
                    // Example: a start of 1000 and an end of 1250 give a jsb_cost of 250; while
                    // the end is still -1, the cost is reported as -1.
                    put("jsb_cost", if (jsbMetric.jsbEndTs > 0) jsbMetric.jsbEndTs - jsbMetric.jsbStartTs else -1L)
                    // promise_cost has no guard and is computed from whatever start and end the
                    // promise metric holds.
                    put("promise_cost", promiseMetric.promiseEndTs - promiseMetric.promiseStartTs)
                }
                val extraJson = JSONObject().apply {
                    put("jsb_start", jsbMetric.jsbStartTs)
                    put("jsb_end", jsbMetric.jsbEndTs)
                    put("promise_start", promiseMetric.promiseStartTs)
                    put("promise_end", promiseMetric.promiseEndTs)
                }
                client.onJsbPromiseMetric(process, LatchJsbPromiseMetric(categoryJson, metricsJson, extraJson))
            }
        } else {
            if (client == null) return
            val record = records.remove(callbackId) ?: return
            val promiseMetric = record.promiseMetric ?: return
            val jsbMetric = LatchJsbMetric(record.methodName, if (record.jsbEndTs > 0) 0 else 1, record.jsbStartTs, record.jsbEndTs)
            val categoryJson = JSONObject().apply {
                put("status_code", promiseMetric.statusCode)
                put("promise_status", promiseMetric.statusCode)
                put("timeout_value", promiseMetric.timeout)
                put("jsb_status", jsbMetric.jsbStatus)
                put("jsb_name", jsbMetric.jsbName)
            }
            val metricsJson = JSONObject().apply {
                put("jsb_cost", if (jsbMetric.jsbEndTs > 0) jsbMetric.jsbEndTs - jsbMetric.jsbStartTs else -1L)
                put("promise_cost", promiseMetric.promiseEndTs - promiseMetric.promiseStartTs)
            }
            val extraJson = JSONObject().apply {
                put("jsb_start", jsbMetric.jsbStartTs)
                put("jsb_end", jsbMetric.jsbEndTs)
                put("promise_start", promiseMetric.promiseStartTs)
                put("promise_end", promiseMetric.promiseEndTs)
            }
            client.onJsbPromiseMetric(process, LatchJsbPromiseMetric(categoryJson, metricsJson, extraJson))
        }
    }
}
