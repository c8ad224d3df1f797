/*
 * Reports the abort chosen in the export abort popup, records how long the export ran as a cancel
 * status, then hands session cleanup and closing the activity to AbortExportCoroutine, launched in
 * the activity's lifecycle.
 */
package com.ralmedor.edit.export

import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.report.ReportManagerWrapper

class AbortExportCallback(
    private val editType: String,
    private val activity: ExportActivity,
) : () -> Boolean {

    override fun invoke(): Boolean {
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf(
                "action" to "abort_export",
                "popup_name" to "export_abort",
                "edit_type" to editType,
            )
        )

        activity.reportExportPage("close")
        // Elapsed milliseconds since the export began, measured from the activity's recorded start
        // time.
        val exportTime = System.currentTimeMillis() - activity.startExportTime
        // The second parameter keeps its default value
        activity.reportExportStatus("cancel", duration = exportTime)

        activity.launchInLifecycle(AbortExportCoroutine(activity))
        return true
    }
}
