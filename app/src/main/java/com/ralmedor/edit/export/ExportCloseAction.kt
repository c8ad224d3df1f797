/*
 * Ends the export session, reports a "close" page event and finishes the page without setting any
 * activity result.
 */
package com.ralmedor.edit.export

import com.mimenix.container.session.core.SessionManager

class ExportCloseAction(
    private val activity: ExportActivity
) {
    suspend fun execute() {
        val session = SessionManager.getSession(activity.sessionId)
        activity.exportController.onExportFinish(session)
        // 导出关闭
        activity.reportExportPage("close")
        activity.finish()
    }
}
