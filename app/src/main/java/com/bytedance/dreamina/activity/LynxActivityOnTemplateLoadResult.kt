/*
 * Reports and reacts to the result of loading a Lynx template into a LynxActivity. Both branches
 * send the same tech event with the session id, the saved-bundle flag, the URI and the
 * milliseconds since activity.startTimestamp, and differ only in status. On success it then
 * updates the loading UI. On failure it first runs the companion's load-result handling and popup
 * failure tracking.
 */
package com.bytedance.dreamina.activity

import android.net.Uri
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.ies.bullet.service.router.getQueryParameterSafely
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.report.ReportManagerWrapper

internal suspend fun onTemplateLoadResult(
    success: Boolean,
    uri: Uri,
    activity: LynxActivity,
    isReload: Boolean
) {
    if (success) {
        // A missing session_id is reported as "-1".
        val sessionId = getQueryParameterSafely(uri, "session_id") ?: "-1"
        ReportManagerWrapper.reportEvent(
            "lynx_open_tech_mobile_v1",
            mapOf(
                "sessionId" to sessionId,
                "fromSaveBundle" to activity.fromSaveBundle,
                "url" to uri.toString(),
                "time" to
                    (System.currentTimeMillis() - activity.startTimestamp),
                "status" to "success"
            )
        )
        activity.tvReloading.gone()
        // Only the exact value "1" hides the loading view; an absent or other value refreshes the
        // activity state instead.
        if (uri.getQueryParameter("hide_loading") == "1") {
            activity.hideLoadingView()
        } else {
            activity.updateState()
        }
    } else {
        // On this path the failure handling runs before the event is reported.
        LynxActivity.Companion.handleLoadResult(isReload, activity)
        PopupPerformanceKmpBridge.onLoadFailed(activity.coldStartPopupTraceId)
        val sessionId = getQueryParameterSafely(uri, "session_id") ?: "-1"
        ReportManagerWrapper.reportEvent(
            "lynx_open_tech_mobile_v1",
            mapOf(
                "sessionId" to sessionId,
                "fromSaveBundle" to activity.fromSaveBundle,
                "url" to uri.toString(),
                "time" to
                    (System.currentTimeMillis() - activity.startTimestamp),
                "status" to "fail"
            )
        )
    }
}
