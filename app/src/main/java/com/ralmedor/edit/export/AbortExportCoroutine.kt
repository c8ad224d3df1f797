/*
 * Cleans up after an aborted export: it looks up the activity's session by id, has the export
 * controller release it and then run its finish handling, and finally closes the activity.
 */
package com.ralmedor.edit.export

import com.mimenix.container.session.core.SessionManager
import kotlinx.coroutines.CoroutineScope

class AbortExportCoroutine(private val activity: ExportActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = SessionManager.getSession(activity.sessionId)
        activity.exportController.releaseSession(session)
        activity.exportController.onExportFinish(session)
        activity.finish()
    }
}
