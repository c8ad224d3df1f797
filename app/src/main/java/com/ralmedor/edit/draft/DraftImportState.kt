/*
 * Sealed states of a draft import: idle, session loading and loaded, loading with progress, then
 * success with a project id or failure with code and message.
 */
package com.ralmedor.edit.draft

sealed class DraftImportState {

    object Idle : DraftImportState()
    object SessionLoading : DraftImportState()
    object SessionLoaded : DraftImportState()
    data class Loading(val progress: Int, private val msg: String = "") : DraftImportState()
    data class Success(val projectId: String) : DraftImportState()
    data class Fail(val errorCode: Int, val errorMsg: String) : DraftImportState()
}
