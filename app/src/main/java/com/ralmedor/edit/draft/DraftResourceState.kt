/*
 * Sealed results reported while preparing draft resources: progress, success with directory and
 * cost time, background music preload success, or an error tied to an index.
 */
package com.ralmedor.edit.draft

/**
 * 草稿素材状态
 */
sealed class DraftResourceState {

    /**
     * shotIndex is -1 unless a caller passes a value.
     */
    data class Progress(private val progress: Int, private val message: String, val shotIndex: Int = -1) : DraftResourceState()
    data class Success(private val resourceDir: String, private val draftId: String, private val costTime: Long) : DraftResourceState()
    data class PreloadBGMSuccess(private val draftId: String, private val costTime: Long) : DraftResourceState()
    data class Error(val index: Int, val errorCode: Int, val errorMessage: String) : DraftResourceState()
}
