/*
 * Reports that the user chose to resume in the export abort popup, tagged with the edit type, and
 * returns true. It changes no export state itself.
 */
package com.ralmedor.edit.export

import com.mimenix.report.ReportManagerWrapper

class ResumeExportCallback(private val editType: String) : () -> Boolean {

    override fun invoke(): Boolean {
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf(
                "action" to "resume_export",
                "popup_name" to "export_abort",
                "edit_type" to editType,
            )
        )

        return true
    }
}
