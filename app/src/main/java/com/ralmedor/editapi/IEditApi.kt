/*
 * Editing contract keyed by render task id or session id: resource checks, export, player creation
 * and suspend draft operations that need a coroutine caller.
 */
package com.ralmedor.editapi

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject

interface IEditApi {
    fun findEditRevision(renderTaskId: String): String
    fun isAllResDownloaded(sessionId: Int): Boolean
    /**
     * By default this returns isAllResDownloaded for the same session, unless an implementation
     * overrides it.
     */
    fun isDraftResDownloaded(sessionId: Int): Boolean = isAllResDownloaded(sessionId)


    /**
     * Only shareInfo has a default (null); callers must pass every other argument, even when it is
     * null.
     */
    fun doExport(
        activity: Activity,
        title: String,
        enterFrom: String,
        renderTaskId: String?,
        sessionId: Int?,
        reportJson: JSONObject?,
        ugcInspirationInfo: Any?,
        reportParams: JSONObject?,
        shareInfo: Any? = null
    )
    /**
     * The nullable return lets an implementation give no player for a session.
     */
    fun createEditorPlayer(sessionId: Int, owner: LifecycleOwner): IEditorPlayer?

    suspend fun isPreviewModified(renderTaskId: String?): Boolean
    suspend fun deleteDraft(renderTaskId: String?)
    suspend fun preloadDraft(renderTaskId: String?)
    suspend fun fetchPairInfo(renderTaskId: String?): Pair<String, Int>
    suspend fun getLocalCoverPath(renderTaskId: String?): String?
    suspend fun loadLocalCoverPath(renderTaskId: String?): String? = getLocalCoverPath(renderTaskId)
    suspend fun isDraftModified(sessionId: Int, renderTaskId: String?): Boolean
}
