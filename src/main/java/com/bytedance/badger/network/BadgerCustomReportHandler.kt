/*
 * Runs custom-scene reports. report() checks initialization and the enable flag, builds a request
 * keyed by a hash of the device id, and logs a collect_pre event. It then queues an action chosen
 * by the mode on the collection executor, inside a CollectionTask. dispatchReport() fetches the
 * collected report from BadgerCore, logs collect_finished and queues a CustomReportUploader on the
 * upload pool. Every failure that goes through recordFailure reaches the caller's ReportCallback
 * as a ReportResult.Failure and is also emitted as a failure event, using the per-call
 * CustomReportContext.
 */
package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerRequest
import com.bytedance.badger.data.BadgerRequestImpl
import com.bytedance.badger.data.ReportCallback
import com.bytedance.badger.data.ReportMode
import com.bytedance.badger.data.ReportResult
import com.bytedance.badger.data.ReportStage
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.CollectStage
import com.bytedance.badger.monitor.TriggerStage
import com.bytedance.badger.settings.BadgerConfig
import com.bytedance.badger.utils.BadgerException
import com.bytedance.badger.utils.Murmur3Hasher

internal object BadgerCustomReportHandler {

    // 后台串行化采集
    private val collectionExecutor = ReportThreadPool(
        role = "collection",
        corePoolSize = 1,
        maxPoolSize = 1,
    )

    /**
     * Uploads run on this pool, apart from the collection executor, so a slow upload does not
     * occupy the single collection thread.
     */
    private val uploadExecutor = ReportThreadPool(
        role = "upload",
        corePoolSize = 2,
        maxPoolSize = 8,
    )

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    @Volatile
    var lastTimestamp: Long = 0L

    /**
     * Failures go to callback.onReport rather than being thrown: -1001 when not initialized, -1002
     * when enableBadger2 is off, and otherwise the caught Throwable.
     */
    fun report(
        scene: Int,
        reportMode: ReportMode,
        callback: ReportCallback,
    ) {
        if (!BadgerCore.instance.isInitialized()) {
            // Both precondition failures set isInitError to false, while the catch below sets it
            // to true for any BadgerException.
            callback.onReport(
                ReportResult.Failure(
                    BadgerException("Badger is not initialized", errorCode = -1001),
                    isInitError = false,
                ),
            )
            return
        }

        if (!BadgerConfig.enableBadger2) {
            callback.onReport(
                ReportResult.Failure(
                    BadgerException("Badger is disabled", errorCode = -1002),
                    isInitError = false,
                ),
            )
            return
        }

        try {
            BadgerLog.debug(TAG, "doBadgerReport - scene: $scene, mode: ${reportMode::class.simpleName}")

            // This is null only when hashing the device id throws; wrapping it in a
            // BadgerException makes the catch report isInitError true.
            val badgerRequest = createBadgerRequest(scene)
                ?: throw BadgerException("Failed to generate badger request for scene $scene")

            // elapsedMs and uptimeElapsedMs hold clock readings taken now (elapsedRealtime counts
            // deep sleep, uptimeMillis does not); later events use them as start points.
            val context = CustomReportContext(
                sceneId = scene,
                badgerRequest = badgerRequest,
                callback = callback,
                reportStage = ReportStage.FINAL,
                isTimeoutRetry = false,
                timeoutElapsedTimeMs = 0L,
                elapsedMs = SystemClock.elapsedRealtime(),
                uptimeElapsedMs = SystemClock.uptimeMillis(),
            )

            // Logged before any work is queued, with zero timings and no report.
            BadgerEventReporter.reportSuccess(
                triggerStage = TriggerStage.custom,
                collectStage = CollectStage.collect_pre,
                request = badgerRequest,
                report = null,
                elapsedMs = 0L,
                uptimeElapsedMs = 0L,
                isRetried = false,
                startTimestamp = 0L,
            )

            // Each mode picks the action run on the collection thread; only the two timeout modes
            // pass their timeoutMs on.
            when (reportMode) {
                is ReportMode.Cached -> handleCached(context)
                is ReportMode.Preload -> handlePreload(context)
                is ReportMode.Timeout -> handleTimeout(context, reportMode.timeoutMs)
                is ReportMode.TimeoutWithRetry -> handleTimeoutWithRetry(context, reportMode.timeoutMs)
                is ReportMode.Complete -> handleCompleteReport(context)
            }
        } catch (e: Throwable) {
            BadgerLog.error(TAG, "doBadgerReport - failed for scene $scene: ${e.message}", e)
            callback.onReport(
                ReportResult.Failure(
                    e,
                    isInitError = e is BadgerException,
                ),
            )
        }
    }

    private fun handleCached(context: CustomReportContext) {
        BadgerLog.info(TAG, "handleCached - scene: ${context.sceneId}")
        scheduleCollection(context, ReportStartAction(context))
    }

    private fun handlePreload(context: CustomReportContext) {
        BadgerLog.info(TAG, "handlePreload - scene: ${context.sceneId}")
        scheduleCollection(context, ReportUpdateAction(context))
    }

    private fun handleTimeout(context: CustomReportContext, timeoutMs: Int) {
        BadgerLog.info(TAG, "handleTimeout - timeoutMs: $timeoutMs, scene: ${context.sceneId}")
        // 带超时的采集与上传
        scheduleCollection(context, UpdateFeaturesTask(context, timeoutMs))
    }

    private fun handleTimeoutWithRetry(context: CustomReportContext, timeoutMs: Int) {
        BadgerLog.info(TAG, "handleTimeoutWithRetry - timeoutMs: $timeoutMs, scene: ${context.sceneId}")
        // 带超时且支持重试的采集与上传
        scheduleCollection(context, UpdateResultHandler(context, timeoutMs))
    }

    private fun handleCompleteReport(context: CustomReportContext) {
        BadgerLog.info(TAG, "handleCompleteReport - scene: ${context.sceneId}")
        scheduleCollection(context, UpdateFeaturesAction(context))
    }

    /**
     * If execute throws, the failure reaches the callback here through recordFailure, with the
     * context's stage, instead of reaching report's catch.
     */
    private fun scheduleCollection(
        context: CustomReportContext,
        action: () -> Unit,
    ) {
        try {
            collectionExecutor.execute(CollectionTask(action, context))
        } catch (throwable: Throwable) {
            recordFailure(context, throwable, "collectionThread - scheduling failed")
        }
    }

    /**
     * Registers a CompletionCallback under the scene id in BadgerCore, carrying the context, stage
     * and statistics flag.
     */
    fun addCompletionCallback(
        context: CustomReportContext,
        stage: ReportStage,
        isStatisticsBadger: Boolean,
    ) {
        BadgerCore.instance.addSceneCompletionCallback(
            context.sceneId,
            CompletionCallback(isStatisticsBadger, context, stage),
        )
    }

    /**
     * Code 0 reports sampled metrics and then calls onCompletion, and 1 calls onTimeout. Any other
     * code calls onError and then throws: errorCode 5 runs onError(5) and then raises a
     * BadgerException naming 5, so callers must catch it.
     */
    fun handleUpdateResult(
        context: CustomReportContext,
        errorCode: Int,
        onTimeout: () -> Unit = DefaultTimeoutAction,
        onCompletion: () -> Unit = DefaultCompletionAction,
        onError: (Int) -> Unit = DefaultErrorAction,
    ) {
        when (errorCode) {
            0 -> {
                BadgerLog.info(TAG, "handleUpdateResult - completed for scene: ${context.sceneId}")
                BadgerEventReporter.reportSampledMetrics()
                onCompletion()
            }

            1 -> {
                BadgerLog.info(TAG, "handleUpdateResult - timeout for scene: ${context.sceneId}")
                onTimeout()
            }

            else -> {
                BadgerLog.error(TAG, "handleUpdateResult - error: $errorCode for scene: ${context.sceneId}")
                onError(errorCode)
                throw BadgerException("Badger update failed for scene ${context.sceneId} with code: $errorCode")
            }
        }
    }

    /**
     * A null report and a non-zero report errorCode (-1102, carrying lastCollectError) are thrown
     * to the caller, not sent to the callback.
     */
    fun dispatchReport(context: CustomReportContext) {
        val badgerCore = BadgerCore.instance
        val badgerReport = badgerCore.getBadgerReport(context.badgerRequest)
        if (badgerReport == null) {
            throw BadgerException("Switch is off for scene ${context.sceneId}")
        }
        if (badgerReport.errorCode != 0) {
            val exception = BadgerException(
                "getBadgerReport failed,errorCode=${badgerReport.errorCode}",
                errorCode = -1102,
                stage = CollectStage.collect_finished,
                exception = badgerCore.lastCollectError,
            )
            throw exception
        }
        BadgerEventReporter.reportSuccess(
            triggerStage = TriggerStage.custom,
            collectStage = CollectStage.collect_finished,
            request = context.badgerRequest,
            report = badgerReport,
            elapsedMs = context.elapsedMs,
            uptimeElapsedMs = context.uptimeElapsedMs,
            isRetried = context.isTimeoutRetry,
            startTimestamp = context.timeoutElapsedTimeMs,
        )
        // By this point collect_finished has already been logged, so a failure to queue the upload
        // is reported separately here.
        val uploader = CustomReportUploader(context, badgerReport)
        try {
            uploadExecutor.execute(UploadTask(uploader, context))
        } catch (throwable: Throwable) {
            recordFailure(context, throwable, "uploadThread - scheduling failed")
        }
    }

    /**
     * Reports an upload failure as -1201 at report_finished, through the same path as other
     * failures.
     */
    fun reportUploadFailure(context: CustomReportContext) {
        notifyFailure(
            context,
            BadgerException(
                "uploadReport failed",
                errorCode = -1201,
                stage = CollectStage.report_finished,
            ),
            "uploadReport - last attempt failed",
        )
    }

    fun notifyFailure(
        context: CustomReportContext,
        throwable: Throwable,
        reason: String,
    ) {
        recordFailure(context, throwable, reason)
    }

    /**
     * The callback gets the failure first, with reportStage as metricStage; the failure event
     * follows, using the context's start clocks.
     */
    private fun recordFailure(
        context: CustomReportContext,
        throwable: Throwable,
        reason: String,
    ) {
        BadgerLog.error(TAG, "$reason - ${throwable.message}", throwable)
        val isInitError = throwable is BadgerException
        val result = ReportResult.Failure(
            throwable = throwable,
            isInitError = isInitError,
            metricStage = context.reportStage,
        )
        context.callback.onReport(result)
        BadgerEventReporter.reportFailure(
            triggerStage = TriggerStage.custom,
            throwable = throwable,
            elapsedMs = context.elapsedMs,
            uptimeElapsedMs = context.uptimeElapsedMs,
            request = context.badgerRequest,
            isRetried = context.isTimeoutRetry,
            startTimestamp = context.timeoutElapsedTimeMs,
        )
    }

    private fun createBadgerRequest(scene: Int): BadgerRequest? {
        val deviceId = BadgerCore.instance.getDeviceId()
        val challengeKey = try {
            // The device id is hashed as UTF-8 to a signed Int and then read as unsigned, so a
            // hash of -1 becomes 4294967295.
            Murmur3Hasher.hash32(deviceId.toByteArray()).toUInt()
        } catch (throwable: Throwable) {
            BadgerLog.error(TAG, "getBadgerRequest - failed to generate challenge key for scene $scene: ${throwable.message}", throwable)
            return null
        }
        return BadgerRequestImpl(
            challengeKey = challengeKey,
            sceneId = scene,
            deviceId = deviceId,
        )
    }

    private const val TAG = "BadgerCustomReportHandler"
}
