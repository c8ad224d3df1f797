/*
 * Receives the final outcome of a report upload, turns it into a success or failure monitoring
 * event, then forwards the same arguments to an optional extra callback. The response body is
 * parsed into an error code and message, and the upload counts as successful only when the
 * transport flag is true and that code is 0. Timing for both events comes from the ReportContext
 * start values measured against the current clocks.
 */
package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerReport
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.CollectStage
import com.bytedance.badger.utils.BadgerException
import org.json.JSONException
import org.json.JSONObject

class BadgerRetryReportCallback(
    val report: BadgerReport,
    val reportContext: ReportContext,
    val extraCallback: ((Boolean, String, RequestBundle, ResponseBundle, BadgerSealedResult) -> Unit)? = null
) : (Boolean, String, RequestBundle, ResponseBundle, BadgerSealedResult) -> Unit {

    /**
     * Yields (-1, reason) for an empty or non-JSON body; a JSON body without a data object gives
     * (0, "") because the code defaults to 0, e.g. {"data":{"error_code":7,"description":"x"}}
     * gives (7, "x").
     */
    private fun parseResponse(bundle: ResponseBundle): Pair<Int, String> {
        if (bundle.body.isEmpty()) {
            return -1 to "Empty response body"
        }

        return try {
            val json = JSONObject(bundle.body)
            val data = json.optJSONObject("data")
            val errorCode = data?.optInt("error_code") ?: 0
            val description = data?.optString("description") ?: ""
            BadgerLog.debug("BadgerNetwork", "response code=$errorCode, message=$description")
            errorCode to description
        } catch (e: JSONException) {
            BadgerLog.error("BadgerNetwork", "parse response body failed", e)
            -1 to "Invalid response"
        }
    }

    override fun invoke(
        success: Boolean,
        logid: String,
        requestBundle: RequestBundle,
        responseBundle: ResponseBundle,
        retryInfo: BadgerSealedResult
    ) {
        BadgerLog.info("BadgerNetwork", "report retry success: $success, logid: $logid, requestBundle: $requestBundle, responseBundle: $responseBundle, retryInfo: $retryInfo")

        val startUptime = reportContext.startUptime
        val startTime = reportContext.startTime
        val triggerStage = reportContext.triggerStage
        val context = reportContext.request
        val timeoutRetry = reportContext.isTimeoutRetry

        // 获取真正的错误码
        val (errorCode, realErrorMsg) = parseResponse(responseBundle)

        // retry successful, report success
        if (success && errorCode == 0) {
            // Elapsed time is measured on elapsedRealtime, which counts deep sleep, and uptime on
            // uptimeMillis, which does not.
            BadgerEventReporter.reportSuccess(
                triggerStage,
                CollectStage.report_finished,
                context,
                report,
                elapsedRealtime = SystemClock.elapsedRealtime() - startTime,
                uptime = SystemClock.uptimeMillis() - startUptime,
                logId = logid,
                sealedResult = retryInfo,
                isTimeoutReport = timeoutRetry,
                timeoutElapsedTimeMs = reportContext.timeoutElapsedTimeMs.get(),
            )
        } else {
            // report failed
            // failed due to retry max times reached, or other network failure
            val exception = if (retryInfo.isSuccessful()) {
                // A failed upload whose sealed result reports isSuccessful is tagged -1201 with
                // the retry-limit message; anything else gets -1202.
                BadgerException("network failure,retry limit", -1201, CollectStage.report_finished)
            } else {
                BadgerException("network failure", -1202, CollectStage.report_finished)
            }

            // The parsed code and message go alongside the exception, so a transport success with
            // a nonzero code is still reported as a failure here.
            BadgerEventReporter.reportFailure(
                triggerStage,
                exception,
                errorCode,
                realErrorMsg,
                elapsedRealtime = SystemClock.elapsedRealtime() - startTime,
                uptime = SystemClock.uptimeMillis() - startUptime,
                context = context,
                sealedResult = retryInfo,
                isTimeoutReport = timeoutRetry,
                timeoutElapsedTimeMs = reportContext.timeoutElapsedTimeMs.get(),
            )
        }

        // Runs only after the success or failure event is reported, so an exception thrown by the
        // reporter would skip it.
        extraCallback?.invoke(success, logid, requestBundle, responseBundle, retryInfo)
    }
}
