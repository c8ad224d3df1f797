/*
 * Ends the export session and reports a "finish" page event, then finishes the page with
 * RESULT_OK.
 */
package com.ralmedor.edit.export

import android.app.Activity

import com.mimenix.container.session.core.SessionManager

class ExportFinishAction(
    private val activity: ExportActivity
) {
    suspend fun execute() {
        val session = SessionManager.getSession(activity.sessionId)
        activity.exportController.onExportFinish(session)
        activity.reportExportPage("finish")
        // The result has to be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
