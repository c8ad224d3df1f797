/*
 * Turns detector outcomes and sampled per-feature metrics into monitoring events sent through
 * BadgerLog. reportSuccess and reportFailure map a request, report or exception onto the shared
 * fields of reportDetectorEvent, which adds SDK, login, config and extra-parameter fields and
 * emits one badger_detector_report event. reportSampledMetrics uses a shared, lazily created
 * Random to decide whether to fetch native metrics. It then sends one
 * badger_detector_feature_monitor event per feature through reportEventBatch. Failures while
 * converting params to JSON or emitting them are logged and not rethrown.
 */
package com.bytedance.badger.monitor

import android.os.SystemClock
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerReport
import com.bytedance.badger.data.BadgerRequest
import com.bytedance.badger.data.FeatureMetrics
import com.bytedance.badger.data.LoginBadgerRequest
import com.bytedance.badger.elapsedMillis
import com.bytedance.badger.getRetryTime
import com.bytedance.badger.network.BadgerSealedResult
import com.bytedance.badger.settings.BadgerConfig
import com.bytedance.badger.utils.BadgerException
import org.json.JSONObject

object BadgerEventReporter {
    /**
     * Created once from RandomSupplier on first use and then reused for every sampling call.
     */
    private val samplerRandom by lazy(RandomSupplier)

    /**
     * Builds the flat parameter map for one badger_detector_report event, sending each boolean as
     * 1 or 0.
     */
    private fun reportDetectorEvent(
        path: String,
        triggerStage: String,
        collectStage: String,
        result: Boolean,
        timeout: Int,
        collectDuration: Long,
        uptimeDuration: Long,
        isFullFinished: Boolean,
        logid: String,
        loginLogid: String,
        errCode: Int,
        serverErrorCode: Int,
        serverErrorMsg: String,
        errDesc: String,
        retryTime: Int,
        sceneId: Int,
        isTimeoutRetry: Boolean,
        collectErrMessage: String,
        notFullDuration: Long // Duration that result is not full before timeout
    ) {
        val params = buildMap<String, Any?> {
            put("path", path)
            put("trigger_stage", triggerStage)
            put("collect_stage", collectStage)
            put("timeout", timeout)
            put("collect_duration", collectDuration)
            put("uptime_duration", uptimeDuration)
            put("logid", logid)
            put("login_logid", loginLogid)
            put("errCode", errCode)
            put("serverErrorCode", serverErrorCode)
            put("serverErrorMsg", serverErrorMsg)
            put("result", if (result) 1 else 0)
            put("errDesc", errDesc)
            put("is_full_finished", if (isFullFinished) 1 else 0)
            put("is_timeout_retry", if (isTimeoutRetry) 1 else 0)
            put("collect_err_message", collectErrMessage)
            put("scene_id", sceneId)
            put("report_version", 1)
            put("sdkVersion", "0.2.0-alpha.36")
            // Login state is read when the event is built, not when the collection ran.
            put("is_login", if (BadgerCore.instance.isLogin()) 1 else 0)
            put("retry_time", retryTime)
            put("config_version", BadgerConfig.configVersion)
            put("not_full_duration", notFullDuration)
            // The three duration fields are left out entirely when BadgerCore has no extra params,
            // rather than sent as zero.
            BadgerCore.instance.getBadgerExtraParams()?.let {
                put("app_start_duration", it.appStartTime.elapsedMillis())
                put("account_setup_duration", it.accountInitTime.elapsedMillis())
                put("last_login_duration", it.lastLoginTime.elapsedMillis())
            }
        }
        try {
            BadgerLog.info("BadgerMonitor", "onEvent: badger_detector_report")
            // Conversion and emission both sit inside the try, so a throwable from either is
            // logged instead of propagating.
            BadgerLog.onEvent("badger_detector_report", JSONObject(params))
        } catch (t: Throwable) {
            BadgerLog.error("BadgerMonitor", "Failed to parse event params: ${t.message}", t)
        }
    }

    /**
     * Reports native per-feature metrics with probability 1/rate. nextInt(rate) returns 0..rate-1,
     * so a rate of 1 always reports and a rate of 100 reports about one call in a hundred.
     */
    fun reportSampledMetrics() {
        val rate = BadgerConfig.metricsMonitorSampleRate
        // A zero or negative rate turns sampling off. Returning here also keeps nextInt from being
        // called with a bound it would reject.
        if (rate <= 0) {
            BadgerLog.warn("BadgerMonitor", "BadgerReport sample rate is not positive")
            return
        }
        val lucky = samplerRandom.nextInt(rate) == 0
        if (!lucky) {
            BadgerLog.debug("BadgerMonitor", "BadgerReport sampler miss")
            return
        }
        BadgerLog.info("BadgerMonitor", "BadgerReport sampler hit")
        // A throwing native call is handled the same way as an empty result.
        val metrics = try {
            BadgerCore.instance.nativeGetMetrics()
        } catch (t: Throwable) {
            BadgerLog.error("BadgerMonitor", "Failed to get badger metrics: ${t.message}", t)
            null
        }
        if (metrics.isNullOrEmpty()) {
            BadgerLog.error("BadgerMonitor", "Badger metrics is empty")
            return
        }
        // Each FeatureMetrics record becomes one event with the same name, and all of them go out
        // in a single batch.
        reportEventBatch(metrics.map { "badger_detector_feature_monitor" to buildFeatureMetrics(it) })
    }

    /**
     * Reports a successful collection: result is true, the error fields are zero or empty, and
     * is_full_finished follows report.isFull, or false when report is null.
     */
    fun reportSuccess(
        triggerStage: TriggerStage,
        collectStage: CollectStage,
        request: BadgerRequest?,
        report: BadgerReport?,
        timeout: Int = 0,
        collectDuration: Long = 0L,
        uptimeDuration: Long = 0L,
        logId: String = "",
        sealedResult: BadgerSealedResult? = null,
        isTimeoutRetry: Boolean = false,
        notFullDuration: Long = 0L
    ) {
        // path and login_logid are filled only for a LoginBadgerRequest. Any other request type,
        // or null, gives empty strings.
        reportDetectorEvent(
            path = (request as? LoginBadgerRequest)?.triggerPath.orEmpty(),
            triggerStage = triggerStage.name,
            collectStage = collectStage.name,
            result = true,
            timeout = timeout,
            collectDuration = collectDuration,
            uptimeDuration = uptimeDuration,
            isFullFinished = report?.isFull ?: false,
            logid = logId,
            loginLogid = (request as? LoginBadgerRequest)?.triggerLogid.orEmpty(),
            errCode = 0,
            serverErrorCode = 0,
            serverErrorMsg = "",
            errDesc = "",
            retryTime = sealedResult?.getRetryTime() ?: 0,
            sceneId = request?.sceneId ?: 0,
            isTimeoutRetry = isTimeoutRetry,
            collectErrMessage = "",
            notFullDuration = if (isTimeoutRetry && notFullDuration != 0L) {
                // notFullDuration arrives as an elapsedRealtime timestamp and becomes an elapsed
                // time here: a start of 10000 ms with the clock at 12500 ms reports 2500. Without
                // a timeout retry, or with a zero start, 0 is sent.
                SystemClock.elapsedRealtime() - notFullDuration
            } else {
                0L
            }
        )
    }

    /**
     * Reports a failed collection. Error code, description, collect stage and collect error
     * message come from a BadgerException; any other throwable falls back to -1000, its
     * toString(), collect_pre and an empty string.
     */
    fun reportFailure(
        triggerStage: TriggerStage,
        exception: Throwable,
        serverErrorCode: Int = 0,
        serverErrorMsg: String = "",
        timeout: Int = 0,
        collectDuration: Long = 0L,
        uptimeDuration: Long = 0L,
        request: BadgerRequest? = null,
        sealedResult: BadgerSealedResult? = null,
        isTimeoutRetry: Boolean = false,
        notFullDuration: Long = 0L
    ) {
        val errCode = (exception as? BadgerException)?.errorCode
            ?: -1000
        val errDesc = (exception as? BadgerException)?.errorMessage ?: exception.toString()
        val collectStage = (exception as? BadgerException)?.collectStage ?: CollectStage.collect_pre
        val collectErrMessage = (exception as? BadgerException)?.collectErrorMsg.orEmpty()
        reportDetectorEvent(
            path = (request as? LoginBadgerRequest)?.triggerPath.orEmpty(),
            triggerStage = triggerStage.name,
            collectStage = collectStage.name,
            result = false,
            timeout = timeout,
            collectDuration = collectDuration,
            uptimeDuration = uptimeDuration,
            isFullFinished = false,
            logid = "",
            loginLogid = (request as? LoginBadgerRequest)?.triggerLogid.orEmpty(),
            errCode = errCode,
            serverErrorCode = serverErrorCode,
            serverErrorMsg = serverErrorMsg,
            errDesc = errDesc,
            retryTime = sealedResult?.getRetryTime() ?: 0,
            sceneId = request?.sceneId ?: 0,
            isTimeoutRetry = isTimeoutRetry,
            collectErrMessage = collectErrMessage,
            notFullDuration = if (isTimeoutRetry && notFullDuration != 0L) {
                // Turns the start timestamp into a duration in the same way as reportSuccess.
                SystemClock.elapsedRealtime() - notFullDuration
            } else {
                0L
            }
        )
    }

    /**
     * Maps one native FeatureMetrics record to event params. The last update scene and login state
     * are read at report time, and duration is the record's total time.
     */
    private fun buildFeatureMetrics(metrics: FeatureMetrics) = buildMap<String, Any> {
        put("last_scene_id", BadgerCore.instance.getLastUpdateScene())
        put("is_login", if (BadgerCore.instance.isLogin()) 1 else 0)
        put("feature_id", metrics.featureId)
        put("duration", metrics.totalTimeMs)
        put("queue_wait_time_ms", metrics.queueWaitTimeMs)
        put("collect_time_ms", metrics.collectTimeMs)
        put("has_error", if (metrics.hasError) 1 else 0)
        put("is_from_store", if (metrics.isFromStore) 1 else 0)
    }

    /**
     * Logs the event names, then converts each param map to a JSONObject and hands the whole list
     * to BadgerLog.monitorEvents in one call. A failure anywhere drops the entire batch and is
     * only logged.
     */
    fun reportEventBatch(eventBatch: List<Pair<String, Map<String, Any>>>) {
        try {
            BadgerLog.info(
                "BadgerMonitor",
                "onEventBatch: ${eventBatch.map { it.first }}"
            )
            BadgerLog.monitorEvents(eventBatch.map { it.first to JSONObject(it.second) })
        } catch (t: Throwable) {
            BadgerLog.error("BadgerMonitor", "Failed to parse event params: ${t.message}", t)
        }
    }

}
