/*
 * Ends the export session, reports "edit_more", finishes the second-top recorded activity, opens
 * the tool page, then finishes with RESULT_OK.
 */
package com.ralmedor.edit.export

import android.app.Activity

import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.utils.AppActivityRecorder

class ExportEditMoreAction(
    private val activity: ExportActivity
) {
    suspend fun execute() {
        val session = SessionManager.getSession(activity.sessionId)
        activity.exportController.onExportFinish(session)
        activity.reportExportPage("edit_more")
        // The safe call means nothing is finished when no second-top activity is recorded.
        AppActivityRecorder.getSecondTopActivity()?.finish()
        activity.jumpToToolPage()

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
