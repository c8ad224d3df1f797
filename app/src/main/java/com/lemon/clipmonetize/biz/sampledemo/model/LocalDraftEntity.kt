/*
 * Holds one local draft's record, passed whole to saveDraft and returned in lists by getDrafts.
 */
package com.lemon.clipmonetize.biz.sampledemo.model

data class LocalDraftEntity(
    val renderTaskId: String,
    val draftDir: String,
    val draftName: String,
    val projectId: String,
    val draftType: Int,
    val uid: String,
    val createdTime: Double,
    val playUrl: String?,
    val isDraftModified: Int
)
