package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerReport
import com.bytedance.badger.data.BadgerRequest
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.CollectStage
import com.bytedance.badger.monitor.TriggerStage
import com.bytedance.badger.settings.BadgerConfig
import com.bytedance.badger.utils.BadgerException
import kotlin.jvm.functions.Function5

/**
 * Network handling center; centralizes full-report collection and follow-up request scheduling.
 *
 * Main responsibilities
 * 1. collectReport: collect the full report synchronously and upload it.
 * 2. collectAsync: collect and upload asynchronously; supports timeout callbacks and triggering full-report upload.
 * 3. sendFollowUpRequest: encapsulates the upload logic for "subsequent network requests".
 *
 * This object holds no state of its own; collection is delegated to BadgerCore.
 *
 * Collaborative components
 * - [ReportContext]: organizes input parameters within each lifecycle.
 * - [BadgerNetworkRetryHandler]: sends the [RequestBundle] with retries.
 * - [BadgerRetryReportCallback]: receives the retry results.
 * - [BadgerEventReporter]: reports the collection stages.
 */
object BadgerNetworkHandler {
    private const val TAG = "BadgerNetworkHandler"

    /**
     * Entry point for synchronous collection and upload.
     *
     * @param request context of this report, including scene ID, device ID, etc.
     * @param path request path appended to the report host.
     * @param performanceScore performance score passed to updateFeatures.
     * @param triggerStage stage that triggers the collection, used for tracking.
     * @return the collected [BadgerReport] after its upload was started.
     * @throws BadgerException when validation fails or the full report cannot be provided.
     */
    fun collectReport(
        request: BadgerRequest,
        path: String,
        performanceScore: Int,
        triggerStage: TriggerStage,
    ): BadgerReport {
        // Validation runs before notifyCollectPre, so a request that fails readiness or the
        // deviceId check throws without reporting a collect_pre event.
        val context = ReportContext(request, path, performanceScore, triggerStage)
        validateContext(context)
        notifyCollectPre(context)

        BadgerLog.info(TAG, "start collect2...")

        // Status 0 means the feature update completed and 1 means it timed out. Here the status
        // only decides which metrics step runs; collection continues for every status.
        val updateResult = BadgerCore.getInstance().updateFeatures(request, performanceScore)
        if (BadgerConfig.metricsMonitorSampleRate2 > 0) {
            if (updateResult == 0) {
                BadgerEventReporter.reportSampledMetrics()
            } else if (updateResult == 1) {
                // On a timed-out update, ReportFlushCallback is registered for this scene so it
                // runs when the scene completes.
                BadgerCore.getInstance().addSceneCompletionCallback(request.sceneId, ReportFlushCallback)
            }
        }

        // A null report throws with errorCode -1. A report with a non-zero errorCode throws with
        // -1102 and carries lastCollectError.
        val fullReport = BadgerCore.getInstance().getBadgerReport(request)
        if (fullReport == null) {
            throw BadgerException(
                "getBadgerReport failed, switch is off",
                errorCode = -1,
                stage = CollectStage.collect_finished,
            )
        }
        if (fullReport.errorCode != 0) {
            val lastError = BadgerCore.getInstance().lastCollectError
            throw BadgerException(
                "getBadgerReport failed,errorCode=${fullReport.errorCode}",
                errorCode = -1102,
                stage = CollectStage.collect_finished,
                lastError = lastError
            )
        }
        // The finished stage is reported only for a report whose errorCode is 0.
        notifyCollectFinished(context, fullReport)

        // The first attempt and any immediate retries run on the calling thread, so this blocks
        // until they end. Delayed retries are only scheduled. The returned report does not reflect
        // the upload outcome.
        sendFollowUpRequest(fullReport, context)
        BadgerLog.info(TAG, "sendFollowUpRequest end")
        return fullReport
    }

    /**
     * Asynchronously collects reports. Automatically handles timeout callbacks.
     *
     * @param request report request object.
     * @param path request path appended to the report host.
     * @param performanceScore performance score.
     * @param triggerStage source trigger stage.
     * @param timeoutForcedUpload whether to upload right away when the feature update times out.
     */
    fun collectAsync(
        request: BadgerRequest,
        path: String,
        performanceScore: Int,
        triggerStage: TriggerStage,
        timeoutForcedUpload: Boolean
    ) {
        val context = ReportContext(request, path, performanceScore, triggerStage)
        // Copy marked isTimeoutRetry; the scene-completion upload uses it so its events report
        // isComplete = true.
        val retryContext = context.copy(isTimeoutRetry = true)
        validateContext(context)
        notifyCollectPre(context)

        BadgerLog.info(TAG, "start collect1...")
        val updateResult = BadgerCore.getInstance().updateFeatures(request, performanceScore)
        when (updateResult) {
            0 -> {
                // Status 0 uploads first, then reports sampled metrics. Unlike collectReport, this
                // is not gated on the sample rate.
                collectFullReport(context)
                BadgerEventReporter.reportSampledMetrics()
            }
            1 -> {
                // Collection timed out: the scene completion callback handles the later upload,
                // and the features obtained so far are uploaded right away if requested.
                BadgerLog.info(TAG, "collectFullReport - updateFeatures timeout, status: $updateResult")
                BadgerCore.getInstance().addSceneCompletionCallback(
                    request.sceneId, CollectFullReportCallback(updateResult, retryContext)
                )
                // Marks when the timeout was observed. It is passed as timeoutElapsedMs in the
                // finished and failure events.
                retryContext.timeoutElapsedTimeMs.set(SystemClock.elapsedRealtime())
                BadgerLog.info(TAG, "collectFullReport - timeout, first upload")
                // When false, the scene-completion callback is the only upload for a timed-out
                // update.
                if (timeoutForcedUpload) {
                    // Uses the original context (isTimeoutRetry false), so this early upload is
                    // logged and reported as a regular full report.
                    collectFullReport(context)
                }
            }
            else -> {
                // Internal Badger error; report and return directly.
                BadgerLog.info(TAG, "collectFullReport - updateFeatures failed, status: $updateResult")
                // Any other status reports a failure with no report attached. Nothing is uploaded
                // and no completion callback is registered.
                reportCollectFailure(
                    context,
                    BadgerException("badger update failed: $updateResult"),
                    null
                )
            }
        }
    }

    /**
     * Failures from getBadgerReport and from the upload are caught here and reported as collection
     * failures instead of propagating to the caller.
     */
    private fun collectFullReport(context: ReportContext) {
        var collectError: Exception? = null
        val fullReport = try {
            BadgerCore.getInstance().getBadgerReport(context.request)
        } catch (e: Exception) {
            collectError = e
            null
        }
        // fullReport may be null here; the finished stage is reported first and errors are reported below.
        notifyCollectFinished(context, fullReport)
        if (fullReport == null || fullReport.errorCode != 0) {
            val lastError =
                if (fullReport != null)
                    BadgerCore.getInstance().lastCollectError
                else
                    ""
            reportCollectFailure(
                context,
                collectError ?: BadgerException(
                    "getBadgerReport: fullReport empty or errorCode != 0, errorCode: ${fullReport?.errorCode}",
                    errorCode = -1102,
                    stage = CollectStage.collect_finished,
                    lastError = lastError,
                ),
                fullReport
            )
        } else {
            try {
                sendFollowUpRequest(fullReport, context)
            } catch (e: Exception) {
                BadgerLog.error(TAG, "Failed to upload report: ${e.message}")
                reportCollectFailure(
                    context,
                    e,
                    fullReport
                )
                // Returning here skips the upload-end log, which marks success only.
                return
            }
            BadgerLog.info(TAG, if (context.isTimeoutRetry) "collectFullReport - timeout upload end" else "collectFullReport - full report upload end")
        }
    }

    private fun notifyCollectPre(context: ReportContext) {
        BadgerEventReporter.reportSuccess(
            context.triggerStage,
            CollectStage.collect_pre,
            context.request,
            null,
            context.timeout
        )
    }

    private fun notifyCollectFinished(context: ReportContext, report: BadgerReport?) {
        BadgerEventReporter.reportSuccess(
            context.triggerStage,
            CollectStage.collect_finished,
            context.request,
            report,
            context.timeout,
            context.elapsedSinceStart(),
            context.uptimeSinceStart(),
            isComplete = context.isTimeoutRetry,
            timeoutElapsedMs = context.timeoutElapsedTimeMs.get()
        )
    }

    private fun reportCollectFailure(
        context: ReportContext,
        throwable: Throwable?,
        report: BadgerReport?
    ) {
        // With no throwable, an exception is synthesized using the report's errorCode, or -1 when
        // there is no report.
        BadgerEventReporter.reportFailure(
            context.triggerStage,
            throwable ?: BadgerException(
                "getBadgerReport failed, fullReport empty",
                errorCode = report?.errorCode ?: -1,
                stage = CollectStage.collect_finished,
            ),
            timeout = context.timeout,
            elapsedMs = context.elapsedSinceStart(),
            upTimeMs = context.uptimeSinceStart(),
            request = context.request,
            isComplete = context.isTimeoutRetry,
            timeoutElapsedMs = context.timeoutElapsedTimeMs.get()
        )
    }

    /**
     * Uploads the report payload, signal and scene ID to the report host.
     *
     * @param fullReport Full report collected inside badger
     * @param reportContext Report context, review [ReportContext]
     * @param enableRetry Whether failed uploads are retried
     * @param retryCallback Optional callback handed to [BadgerRetryReportCallback]
     */
    fun sendFollowUpRequest(
        fullReport: BadgerReport,
        reportContext: ReportContext,
        enableRetry: Boolean = BadgerConfig.enableReportUploadRetry2,
        retryCallback: Function5<Boolean, String, RequestBundle, ResponseBundle, BadgerSealedResult, Unit>? = null,
    ) {
        BadgerLog.info(TAG, "sendFollowUpRequest doRequest start")
        val request = reportContext.request
        val path = reportContext.path

        // The header tag is optional. Any exception while reading it is ignored, and the request
        // goes out without it.
        val commonParams = mutableListOf<Pair<String, String>>()
        try {
            BadgerCore.getInstance().requestHeaderTag?.let {
                commonParams.add(it.first to it.second)
            }
        } catch (_: Exception) {
        }

        // Fall back to the default host when none is configured.
        val host = BadgerCore.getInstance().netRequestInterface.host
        val url = "https://" + (if (host.isEmpty()) "report-api.example" else host) + path

        BadgerNetworkRetryHandler.sendWithRetry(
            requestBundle = RequestBundle(
                url = url,
                commonParams = commonParams,
                body = mapOf(
                    "badger_payload_data" to (fullReport.payload ?: ""),
                    "badger_signal" to request.timestamp.toString(),
                    "badger_scene" to request.sceneId.toString()
                )
            ),
            immediateRetryCount = if (enableRetry) BadgerConfig.reportUploadImmediatelyRetryCount2 else 0,
            delayedRetryCount = if (enableRetry) BadgerConfig.reportUploadRetryCount2 else 0,
            retryCallback = BadgerRetryReportCallback(
                fullReport = fullReport,
                reportContext = reportContext,
                originalCallback = retryCallback
            ),
        )
    }

    /**
     * Readiness is checked first, then the deviceId. A whitespace-only deviceId counts as blank
     * and fails with -1101 at collect_pre.
     */
    private fun validateContext(context: ReportContext) {
        BadgerCore.getInstance().checkReadyForReportAndThrow()
        if (context.request.deviceId.isBlank()) {
            throw BadgerException(
                "deviceId is blank",
                errorCode = -1101,
                stage = CollectStage.collect_pre,
            )
        }
    }

}
