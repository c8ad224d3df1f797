/*
 * Tracks whether a draft's edit history changed between the start and end of an editing pass for
 * one render task. beginEditing stores a modification snapshot and the session's history id on the
 * instance. finishEditing must follow, compares ids, reports the outcome to
 * DraftPreviewModificationState and records changed revisions in a shared map that findRevision
 * reads.
 */
package com.ralmedor.edit.component

import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

class DraftPreviewEditRevision {
    private var baseRevision: String? = null
    private var snapshot: DraftPreviewModificationState.Snapshot? = null

    private fun readRevision(session: ISession): String? {
        return runCatching {
            // A blank history id counts as unreadable, so finishEditing returns early.
            session.historyId.ifBlank { null }
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "read edit history revision failed", it)
        }.getOrNull()
    }

    fun beginEditing(renderTaskId: String, session: ISession) {
        snapshot = DraftPreviewModificationState.getSnapshot(renderTaskId)
        baseRevision = readRevision(session)
    }

    fun finishEditing(renderTaskId: String, session: ISession) {
        // Without a prior beginEditing, or after a completed finish, nothing is reported.
        val baseRevision = baseRevision ?: return
        val currentRevision = readRevision(session) ?: return
        if (renderTaskId.isNotBlank()) {
            snapshot?.let {
                DraftPreviewModificationState.finish(
                    renderTaskId = renderTaskId,
                    before = it,
                    previewModified = baseRevision != currentRevision,
                    projectId = session.draft?.id.orEmpty(),
                )
            }
            // Example: base "a" and current "b" store "b"; equal ids keep any earlier entry.
            if (baseRevision != currentRevision) {
                revisionsByTask[renderTaskId] = currentRevision
            }
        }
        // Skipped when the current id is unreadable, so the base stays for a retry.
        this.baseRevision = null
    }

    companion object {
        private const val TAG = "DraftPreviewEditRevision"

        // Latest revision per render task whose draft changed while editing.
        private val revisionsByTask = ConcurrentHashMap<String, String>()

        fun findRevision(renderTaskId: String): String? = revisionsByTask[renderTaskId]
    }
}
