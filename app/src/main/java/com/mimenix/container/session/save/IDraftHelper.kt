/*
 * Reads a draft's content by id and saves a draft from a project snapshot.
 */
package com.mimenix.container.session.save

import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.draft.proto.CopyResPathMapInfo

interface IDraftHelper {
    suspend fun getDraftContent(draftId: String): String
    /**
     * needBackup defaults to false and callback to null, so callers may omit both.
     */
    suspend fun saveDraft(
        draftId: String,
        draftResDir: String,
        projectSt: ProjectSnapshot,
        needModCropResIds: Set<String>,
        mapInfo: CopyResPathMapInfo,
        needBackup: Boolean = false,
        callback: ((String) -> Unit)? = null
    ): Unit
}
