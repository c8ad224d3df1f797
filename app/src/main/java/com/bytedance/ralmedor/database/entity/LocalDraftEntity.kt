/*
 * Holds one local draft record; draftType and isDraftModified default to 0, and playUrl may be
 * null.
 */
package com.bytedance.ralmedor.database.entity

data class LocalDraftEntity(
    val renderTaskId: String,
    val draftDir: String,
    val draftName: String,
    val projectId: String,
    val draftType: Int = 0,
    val uid: String,
    val createdTime: Double,
    val playUrl: String?,
    val isDraftModified: Int = 0
) {
    companion object
}
