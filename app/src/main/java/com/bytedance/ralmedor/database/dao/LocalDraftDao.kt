/*
 * Declares storage operations for local draft records, found by uid or project id, with deletion
 * and an update of the modified flag.
 */
package com.bytedance.ralmedor.database.dao

import com.bytedance.ralmedor.database.entity.LocalDraftEntity

interface LocalDraftDao {
    fun insert(draft: LocalDraftEntity)

    fun queryByUid(uid: String): List<LocalDraftEntity>

    fun queryByProjectId(projectId: String): List<LocalDraftEntity>

    fun deleteByUid(uid: String)

    fun deleteAll()

    fun queryAll(): List<LocalDraftEntity>

    /**
     * The flag is passed as an Int, matching the entity's isDraftModified field, which defaults to
     * 0.
     */
    fun updateDraftModified(uid: String, isDraftModified: Int)
}
