/*
 * Collects timestamps for the phases of a Latch run and turns them into one LatchPerfMetric for a
 * LatchClient. The phases are scheme handling, worker start, file loading, evaluate, JS bridge
 * calls, attach and event transfer. Callers feed points through recordPoint or the nullable
 * applyPoint form, and both end in the four-argument applyPoint, which stores each point in a
 * single field, a per-callbackId map or a list. Point writes, the transferType setter and report
 * are posted to mainHandler whenever the caller is off the main looper, so they apply in the order
 * they were posted. A point that is never recorded stays 0 and enters the differences as 0, so
 * report should follow the points it depends on.
 */
package com.bytedance.android.latch.internal.perf

import android.os.Looper
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.internal.util.mainHandler
import com.bytedance.android.latch.monitor.LatchClient
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

class LatchPerfMetricCollector {
    /**
     * A zero here means the point was never recorded; reportInternal tests for <= 0 or > 0 to
     * choose fallbacks.
     */
    private var handleSchemeInitTime: Long = 0L
    private var latchStartTime: Long = 0L
    private var workerReadyTime: Long = 0L
    private var filesLoadedTime: Long = 0L

    // evaluate 阶段时间点
    private var evaluateLatchInitStartTime: Long = 0L
    private var evaluatePrefetchStartTime: Long = 0L
    private var evaluatePrefetchEndTime: Long = 0L

    // 渲染阶段时间点
    private var attachStartTime: Long = 0L
    private var attachCallbackStartTime: Long = 0L

    private var attachCallbackEndTime: Long = 0L
    /**
     * Keyed by callbackId: a second point with the same id replaces the first, and points recorded
     * with the default "" id share one entry.
     */
    private val callbackEndTimes = mutableMapOf<String, Long>()
    private val sendEventTimes = mutableMapOf<String, Long>()
    private val receiveEventTimes = mutableMapOf<String, Long>()

    var displayType: String = "fullscreen"
    var transferType: TransferType = TransferType.NORMAL
        set(value) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post {
                    field = value
                }
                return
            }
            field = value
        }
    var engineType: String = "vmsdk"

    /**
     * Both lists keep every call in arrival order, duplicates included; reportInternal pairs each
     * end with the first init that has the same callbackId.
     */
    val jsbInits = mutableListOf<JsBridgeInfo>()
    private val jsbEnds = mutableListOf<JsBridgeInfo>()

    enum class TransferType(val displayName: String) {
        NORMAL("normal"),
        OPTIMIZE("optimize")
    }

    /**
     * Only JSB_INIT and JSB_END use methodName. Those two and ATTACH_CALLBACK_END, SEND_JS_EVENT
     * and RECEIVE_JS_EVENT use callbackId, and every other point fills a single field.
     */
    enum class PerfPoints {
        HANDLE_SCHEME_INIT,
        LATCH_START,
        WORKER_READY,
        FILES_LOADED,
        EVALUATE_LATCH_INIT_START,
        EVALUATE_PREFETCH_START,
        EVALUATE_PREFETCH_END,
        JSB_INIT,
        JSB_END,
        ATTACH_START,
        ATTACH_CALLBACK_START,
        /**
         * ATTACH_CALLBACK_END_TIME fills one field, while ATTACH_CALLBACK_END is stored per
         * callbackId.
         */
        ATTACH_CALLBACK_END_TIME,
        ATTACH_CALLBACK_END,
        SEND_JS_EVENT,
        RECEIVE_JS_EVENT,
    }

    /**
     * Posting to the main looper keeps the read of all fields in order with the posted writes;
     * with a null client the report is built but delivered nowhere.
     */
    fun report(client: LatchClient?, process: Latch.Process) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                reportInternal(client, process)
            }
            return
        }
        reportInternal(client, process)
    }

    fun recordPoint(
        points: PerfPoints,
        callbackId: String = "",
        methodName: String = "",
        timestamp: Long = -1L
    ) {
        // The time is taken before posting, so the handler's delay does not shift it; any negative
        // timestamp, such as the default -1, means now.
        val time = if (timestamp < 0) System.currentTimeMillis() else timestamp
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                applyPoint(points, time, callbackId, methodName)
            }
            return
        }
        applyPoint(points, time, callbackId, methodName)
    }

    /** The form the monitor wrapper calls: absent ids come as null, an absent time as -1. */
    fun applyPoint(
        points: PerfPoints,
        callbackId: String? = null,
        methodName: String? = null,
        timestamp: Long = -1L
    ) = recordPoint(points, callbackId ?: "", methodName ?: "", timestamp)

    /**
     * A scalar or map point overwrites any earlier value for the same slot, so the last call wins;
     * the JSB points append instead.
     */
    fun applyPoint(
        points: PerfPoints,
        timestamp: Long,
        callbackId: String,
        methodName: String
    ) {
        when (points) {
            PerfPoints.HANDLE_SCHEME_INIT -> {
                handleSchemeInitTime = timestamp
            }
            PerfPoints.LATCH_START -> {
                latchStartTime = timestamp
            }

            PerfPoints.WORKER_READY -> {
                workerReadyTime = timestamp
            }

            PerfPoints.FILES_LOADED -> {
                filesLoadedTime = timestamp
            }

            PerfPoints.EVALUATE_LATCH_INIT_START -> {
                evaluateLatchInitStartTime = timestamp
            }

            PerfPoints.EVALUATE_PREFETCH_START -> {
                evaluatePrefetchStartTime = timestamp
            }

            PerfPoints.EVALUATE_PREFETCH_END -> {
                evaluatePrefetchEndTime = timestamp
            }

            PerfPoints.ATTACH_START -> {
                attachStartTime = timestamp
            }

            PerfPoints.ATTACH_CALLBACK_START -> {
                attachCallbackStartTime = timestamp
            }

            PerfPoints.ATTACH_CALLBACK_END -> {
                callbackEndTimes[callbackId] = timestamp
            }

            PerfPoints.ATTACH_CALLBACK_END_TIME -> {
                attachCallbackEndTime = timestamp
            }

            PerfPoints.JSB_INIT -> jsbInits += JsBridgeInfo(callbackId, methodName, timestamp)
            PerfPoints.JSB_END -> jsbEnds += JsBridgeInfo(callbackId, methodName, timestamp)

            PerfPoints.SEND_JS_EVENT -> {
                sendEventTimes[callbackId] = timestamp
            }

            PerfPoints.RECEIVE_JS_EVENT -> {
                receiveEventTimes[callbackId] = timestamp
            }
        }
    }

    fun reportInternal(client: LatchClient?, process: Latch.Process) {
        // Without a HANDLE_SCHEME_INIT point the run is measured from LATCH_START, which makes
        // preHandle 0; scheme at 1000 and latch at 1030 give a preHandle of 30.
        val effectiveStart =
            if (handleSchemeInitTime <= 0L) latchStartTime else handleSchemeInitTime
        val preHandle = latchStartTime - effectiveStart
        // Clamped at 0, so an unrecorded worker point (0) cannot yield a negative span; latch 1030
        // and worker 1100 give 70.
        val envReady = max(workerReadyTime - latchStartTime, 0L)
        // io is only measured once a worker time exists; files at 1250 after worker 1100 give 150.
        val ioTime = if (workerReadyTime > 0L)
            max(filesLoadedTime - workerReadyTime, 0L)
        else 0L
        val latchReady = max(filesLoadedTime - latchStartTime, 0L)
        val evaluateLatchInit =
            if (evaluateLatchInitStartTime > 0L)
                max(evaluatePrefetchStartTime - evaluateLatchInitStartTime, 0L)
            else 0L
        val evaluatePrefetch =
            if (evaluatePrefetchStartTime > 0L)
                max(evaluatePrefetchEndTime - evaluatePrefetchStartTime, 0L)
            else 0L
        // Unlike the spans around it, this one is not clamped at 0.
        val allLatchCost = evaluatePrefetchEndTime - latchStartTime

        // Uses the earliest JS bridge init by time, not the first one recorded, relative to
        // LATCH_START; inits at 1120 and 1090 after latch 1030 give 60.
        val firstBlood = if (jsbInits.isEmpty()) 0L
        else jsbInits.minOf { it.timestamp } - latchStartTime

        // An end with no init of the same callbackId is dropped, and the duration runs from the
        // matched init to this end.
        val jsbMetrics = jsbEnds.mapNotNullTo(mutableListOf<JsBridgeMetric>()) { endInfo ->
            val startInfo = jsbInits.find { it.callbackId == endInfo.callbackId }
            startInfo?.let {
                JsBridgeMetric(
                    callbackId = it.callbackId,
                    methodName = it.methodName,
                    duration = endInfo.timestamp - it.timestamp
                )
            }
        }
        val dataTransferMetrics = mutableListOf<JsBridgeMetric>()
        // Only the normal transfer type reports the attach callback span, under callbackId "0".
        if (transferType == TransferType.NORMAL) {
            dataTransferMetrics += JsBridgeMetric(
                callbackId = "0",
                methodName = "",
                duration = attachCallbackEndTime - attachCallbackStartTime
            )
        }
        // Per-callback attach ends are reported only when exactly one was recorded, measured from
        // the shared attach callback start.
        if (callbackEndTimes.size == 1) {
            callbackEndTimes.forEach { (cbId, endTime) ->
                dataTransferMetrics += JsBridgeMetric(
                    callbackId = cbId,
                    methodName = "",
                    duration = endTime - attachCallbackStartTime
                )
            }
        }
        // Each received event that has a send with the same callbackId gives receive minus send; a
        // receive without a send is skipped.
        receiveEventTimes.forEach { (cbId, receiveTime) ->
            val endTime = sendEventTimes[cbId]
            if (endTime != null) {
                dataTransferMetrics += JsBridgeMetric(
                    callbackId = cbId,
                    methodName = "",
                    duration = receiveTime - endTime
                )
            }
        }
        val maxReceiveEventTime = receiveEventTimes.maxByOrNull { it.value }?.value ?: 0L
        val maxCallbackEndTime = callbackEndTimes.maxByOrNull { it.value }?.value ?: 0L
        // Ends at the latest of the attach callback end, any event receive and any callback end,
        // counted from effectiveStart and clamped at 0; start 1000, attach end 1500 and receive
        // 1600 give 600.
        val totalDuration = max(
            0L,
            (max(
                attachCallbackEndTime,
                max(maxReceiveEventTime, maxCallbackEndTime)
            ) - effectiveStart)
        )

        // Keys built from ids go through toIntOrNull, so "007" becomes 7, and JSONObject.put
        // replaces an existing key, so two metrics that map to the same name keep only the last
        // value.
        val metrics = JSONObject().apply {
            put("pre_handle", preHandle)
            put("env_ready", envReady)
            put("io", ioTime)
            put("latch_ready", latchReady)
            put("evaluate_latch_init", evaluateLatchInit)
            put("evaluate_prefetch", evaluatePrefetch)
            put("1st_blood", firstBlood)
            put("all_latch_cost", allLatchCost)

            // numeric callback ids are written in their normalized numeric form
            jsbMetrics.forEach { metric ->
                put(
                    "${metric.methodName}_${metric.callbackId.toIntOrNull() ?: metric.callbackId}_jsb_cost",
                    metric.duration
                )
            }
            // A callbackId of "0" from the callback or event pairs maps to the same key as the
            // attach callback span added under "0".
            dataTransferMetrics.forEach { metrics ->
                put(
                    "${metrics.callbackId.toIntOrNull() ?: metrics.callbackId}_data_transfer",
                    metrics.duration
                )
            }
            put(
                "total_duration",
                totalDuration
            )

            // Measures from the last JS bridge end in list order, which need not be the latest by
            // time, to the prefetch end, clamped at 0; with no ends it is 0.
            if (transferType == TransferType.NORMAL) {
                put(
                    "transfer_profit",
                    max(
                        0L,
                        if (jsbEnds.isNotEmpty())
                            evaluatePrefetchEndTime - jsbEnds.last().timestamp else 0L
                    )
                )
            }
            // Span from prefetch start to attach start, clamped at 0.
            put("actual_profit", max(0L, attachStartTime - evaluatePrefetchStartTime))
        }

        val category = JSONObject().apply {
            put("display_type", displayType)
            put("transfer_type", transferType.displayName)
            put("engine_type", engineType)
        }

        val extra = JSONObject()

        // Holds the raw start and end timestamps behind each metric so a consumer can rebuild the
        // spans; unrecorded points appear as 0.
        val detailTimestamps = JSONObject().apply {
            put("pre_handle", JSONObject().apply {
                put(
                    "start", if (handleSchemeInitTime <= 0L)
                        latchStartTime else handleSchemeInitTime
                )
                put("end", latchStartTime)
            })
            put("env_ready", JSONObject().apply {
                put("start", latchStartTime)
                put("end", workerReadyTime)
            })
            put("io", JSONObject().apply {
                put("start", workerReadyTime)
                put("end", filesLoadedTime)
            })
            put("evaluate_latch_init", JSONObject().apply {
                put("start", evaluateLatchInitStartTime)
                put("end", evaluatePrefetchStartTime)
            })
            put("evaluate_prefetch", JSONObject().apply {
                put("start", evaluatePrefetchStartTime)
                put("end", evaluatePrefetchEndTime)
            })

            // JSB
            put("jsb", JSONArray().apply {
                // Pairs ends with inits the same way jsbMetrics does, giving one JSON entry per
                // matched end in end order.
                jsbEnds.mapNotNull { endInfo ->
                    val startInfo = jsbInits.find { it.callbackId == endInfo.callbackId }
                    startInfo?.let { Pair(it, endInfo) }
                }.forEach { pair ->
                    val (start, end) = pair
                    jsbMetrics += JsBridgeMetric(
                        callbackId = start.callbackId,
                        methodName = start.methodName,
                        duration = end.timestamp - start.timestamp
                    )
                    put(JSONObject().apply {
                        put("method", start.methodName)
                        put("callbackId", start.callbackId)
                        put("jsb_start", start.timestamp)
                        put("jsb_end", end.timestamp)
                        // The transfer span prefers the attach callback channel for this
                        // callbackId and falls back to the send and receive pair; with neither,
                        // the entry has no transfer fields.
                        val bridgeEndTime = callbackEndTimes[start.callbackId]
                        val receiveTime = receiveEventTimes[start.callbackId]
                        val sendTime = sendEventTimes[start.callbackId]
                        // callback 通道
                        if (bridgeEndTime != null) {
                            put("transfer_start", attachCallbackStartTime)
                            put("transfer_end", bridgeEndTime)
                        } else if (receiveTime != null && sendTime != null) {
                            put("transfer_start", sendTime)
                            put("transfer_end", receiveTime)
                        }
                    })
                }

                jsbEnds.forEach { endInfo ->
                    val startInfo = jsbInits.find { it.callbackId == endInfo.callbackId }
                    startInfo?.let {

                    }
                }
            })
            // Only the attach start is reported for this phase, with no end.
            put("lynx", JSONObject().apply {
                put("start", attachStartTime)
            })
        }

        // extra is always an empty JSONObject here.
        val perfMetric = LatchPerfMetric(metrics, category, extra, detailTimestamps)
        client?.onPerfMetric(process, perfMetric)
    }

    /**
     * One JS bridge init or end point, exactly as recorded.
     */
    class JsBridgeInfo(
        val callbackId: String,
        val methodName: String,
        val timestamp: Long
    )

    /**
     * A derived span for one callbackId, as end time minus start time.
     */
    class JsBridgeMetric(
        val callbackId: String,
        val methodName: String,
        val duration: Long
    )

    companion object
}
