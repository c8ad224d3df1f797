/*
 * Funnels Latch lifecycle events through one object. Most hooks log to the client when one is set
 * and record a named point in the perf collector. Some hooks also report to the Monitor how long
 * has passed since this wrapper was built. JSB calls are tracked by callback id in the promise
 * collector as well. Promise metrics, JS errors and results reach the client on the main thread
 * and are posted when called from another thread; Monitor calls, perf points and logs run on the
 * calling thread.
 */
package com.bytedance.android.latch.internal

import android.os.Looper
import android.os.SystemClock
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.internal.model.LatchJSError
import com.bytedance.android.latch.internal.model.LatchLogModel
import com.bytedance.android.latch.internal.model.LatchResult
import com.bytedance.android.latch.internal.perf.LatchJsbPromiseMetricCollector
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.android.latch.internal.perf.LatchPromiseMetric
import com.bytedance.android.latch.internal.util.mainHandler
import com.bytedance.android.latch.monitor.LatchClient
import org.json.JSONObject

/**
 * 对整个Latch的监控提供统一封装
 *
 * 调用Latch相关的埋点Api
 * 调用主工程的Monitor实现
 * 调用主工程的Log实现
 */
class LatchMonitorWrapper(
    val process: Latch.Process,
    private val pageUrl: String,

    /**
     * view实现类型
     */
    val engineType: String,

    /**
     * 监控实现
     */
    private val monitor: LatchOptions.Monitor,

    /**
     * 性能指标收集
     */
    val perfMetric: LatchPerfMetricCollector,

    /**
     * Jsb Promise指标
     */
    val jsbPromiseMetric: LatchJsbPromiseMetricCollector,

    val client: LatchClient?,

    val latchResultAction: (LatchResult)-> Unit,

    val customMessage: () -> String
) {
    /**
     * 初始化时间
     */
    private val startTime: Long = SystemClock.elapsedRealtime()

    /**
     * 开始Attach
     */
    fun onAttachStart(attachJson: JSONObject) {
        // The log comes first; with no client it is dropped, but the perf point is still recorded.
        log(LatchLogModel("startAttach: $attachJson"))
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.ATTACH_START)
    }

    /**
     * Attach回调JsonString的结束时间
     */
    fun onAttachCallbackEndTime(time: Long){
        // Passes the caller's time explicitly, with null callback id and method name.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.ATTACH_CALLBACK_END_TIME,null,null,time)
    }

    /**
     * Attach回调结束
     */
    fun onAttachCallbackEnd(callbackId: String, time: Long) {
        // Like onAttachCallbackEndTime, but the point also carries callbackId.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.ATTACH_CALLBACK_END, callbackId, null, time)
    }

    /**
     * 预取Js文件的时候回调
     */
    fun onPrefetchAttach(attachJson: JSONObject) {
        // Only logs: no perf point or stage is recorded for a prefetch attach.
        log(LatchLogModel("prefetchJsAttach: $attachJson"))
    }

    /**
     * 结束Attach
     */
    fun onEndAttach(endAttachJson: JSONObject) {
        log(LatchLogModel("endAttach: $endAttachJson"))
        // Ending attach records ATTACH_CALLBACK_START, not an attach-end point.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.ATTACH_CALLBACK_START)
    }

    /**
     * 发起JSB调用
     */
    fun onJsbStart(callbackId: String, methodName: String) {
        log(LatchLogModel("jsbStart; methodName: $methodName, callbackId: $callbackId"))
        // Both collectors get the same callbackId that onJsbEnd and reportPromiseMetric later pass
        // for this call.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.JSB_INIT, callbackId, methodName)
        jsbPromiseMetric.recordJsbStart(callbackId, methodName)
    }

    /**
     * Records the metric for callbackId and then reports it; both steps run together in one block,
     * so the record always comes before the report.
     */
    fun reportPromiseMetric(callbackId: String, promiseMetric: LatchPromiseMetric) {
        // Looper.myLooper() is null on threads without a looper, which also counts as off the main
        // thread and leads to a post.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                jsbPromiseMetric.recordPromiseMetric(callbackId, promiseMetric)
                jsbPromiseMetric.reportMetric(process, callbackId, client)
            }
        } else {
            jsbPromiseMetric.recordPromiseMetric(callbackId, promiseMetric)
            jsbPromiseMetric.reportMetric(process, callbackId, client)
        }
    }

    /**
     * 上报性能指标
     */
    fun reportPerfMetric() {
        // Runs on the calling thread, unlike the promise and result reports.
        perfMetric.report(client, process)
    }

    /**
     * 发起JSB回调
     */
    fun onJsbEnd(callbackId: String, methodName: String) {
        log(LatchLogModel("jsbEnd; methodName: $methodName, callbackId: $callbackId"))
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.JSB_END, callbackId, methodName)
        jsbPromiseMetric.recordJsbEnd(callbackId, methodName)
    }

    /**
     * 当资源初始化完成，开始运行js
     */
    fun onReadyToRun() {
        // Stage 1 is the time elapsed since this wrapper was built; for example, built at 1000 ms
        // and called at 1250 ms, it reports 250.
        reportStage(1)
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.EVALUATE_LATCH_INIT_START)
        log(LatchLogModel("readyToRunScript"))
    }

    /**
     * 从前端发送event到native
     */
    fun onReceiveJsEvent(callbackId: String, eventString: Long) {
        log(LatchLogModel("receiveJsEvent; callbackId: $callbackId"))
        // eventString is passed as the fourth argument, the same slot onAttachCallbackEnd uses for
        // its time.
        perfMetric.applyPoint(
            LatchPerfMetricCollector.PerfPoints.RECEIVE_JS_EVENT,
            callbackId,
            null,
            eventString
        )
    }

    /**
     * 初始化js执行完成
     */
    fun onInitJsFinished() {
        // Here the perf point comes before the stage report, the reverse of the order in
        // onReadyToRun.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.EVALUATE_PREFETCH_START)
        reportStage(2)
        log(LatchLogModel("initJsFinished"))
    }

    /**
     * 预取JS执行完成
     */
    fun onPrefetchJsReturned() {
        // Stage 3 is reported after the prefetch end point.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.EVALUATE_PREFETCH_END)
        reportStage(3)
        log(LatchLogModel("prefetchJsReturned"))
    }
    /**
     * Worker进程启动完成.
     */
    fun onWorkerReady() {
        // Worker stages use 102 and 103, separate from the 1, 2, 3 and 5 sent by the other hooks.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.WORKER_READY)
        reportStage(102)
        log(LatchLogModel("workerReady"))
    }

    /**
     * Worker文件开始执行
     */
    fun onFilesLoaded() {
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.FILES_LOADED)
        reportStage(103)
        log(LatchLogModel("filesLoaded"))
    }

    /**
     * 发送JSB
     */
    fun onSendJsEvent(callbackId: String) {
        log(LatchLogModel("sendJsEvent; callbackId: $callbackId"))
        // Passes only the callbackId, with no method name.
        perfMetric.applyPoint(LatchPerfMetricCollector.PerfPoints.SEND_JS_EVENT, callbackId)
    }

    /**
     * 全部执行完毕
     */
    fun onAllFinished() {
        // Only stage 5 and a log; no perf point is recorded and reportPerfMetric is not called
        // here.
        reportStage(5)
        log(LatchLogModel("allFinished"))
    }

    /**
     * 发送错误日志
     */
    fun reportError(occasion: Int, message: String, extra: Map<String, Any>) {
        // The Monitor always gets the error on the calling thread with the raw extra map, while
        // the client error below may be deferred.
        monitor.reportError(pageUrl, occasion, message, extra)
        // 日志级别 3 表示错误
        log(LatchLogModel("Error occurred: $message, occasion: $message, pageUrl: $pageUrl, extra: $extra".let {
            "Error occurred: $message, occasion: $occasion, pageUrl: $pageUrl, extra: $extra"
        }, 3))

        // 根据occasion确定出错的js文件
        val file = when(occasion) {
            // For example, occasion 1 maps to latch.init.js, while occasion 7 becomes unknown,
            // even though the Monitor already received 7 unchanged.
            1 -> "latch.init.js"
            2 -> "prefetch.js"
            else -> "unknown"
        }

        // From a background thread the client error is posted, so it arrives after this method
        // returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { client?.onJsError(process, LatchJSError(file, message)) }
        } else {
            client?.onJsError(process, LatchJSError(file, message))
        }
    }

    /**
     * 结果
     */
    fun reportResult(statusCode: Int, cached: Int, errMsg: String, timeout: Int) {
        // 状态码为 -3 时使用自定义信息
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posting defers building the result too, so customMessage() and
            // perfMetric.transferType are read when the post runs, not at call time.
            mainHandler.post {
                // Status -3 replaces errMsg with customMessage(), which AbsLatchProcess supplies
                // as the page type; for example, status -3 with errMsg "x" and page type "feed"
                // gives msg "feed".
                val msg = if (statusCode == -3) customMessage() else errMsg
                val latchResult = LatchResult(
                    statusCode,
                    cached,
                    perfMetric.transferType.displayName,
                    msg,
                    timeout, engineType
                )
                // The result action runs before the client is called, so values it adds, such as
                // process extras, are already present in onResult.
                latchResultAction.invoke(latchResult)
                client?.onResult(process, latchResult)
            }
        } else {
            // Same steps as the posted branch, run inline on the main thread; a change to one
            // branch must be mirrored in the other.
            val msg = if (statusCode == -3) customMessage() else errMsg
            val latchResult = LatchResult(
                statusCode,
                cached,
                perfMetric.transferType.displayName,
                msg,
                timeout, engineType
            )
            latchResultAction.invoke(latchResult)
            client?.onResult(process, latchResult)
        }
    }

    /**
     * elapsedRealtime is monotonic and includes deep sleep, so the cost cannot go negative when
     * the wall clock changes.
     */
    private fun reportStage(stage: Int) {
        val timeCost = SystemClock.elapsedRealtime() - startTime
        monitor.reportTiming(pageUrl, stage, timeCost)
    }

    /**
     * With no client every log is dropped; the log level is not checked here.
     */
    fun log(logModel: LatchLogModel) {
        client?.onLog(process,logModel)
    }
}
