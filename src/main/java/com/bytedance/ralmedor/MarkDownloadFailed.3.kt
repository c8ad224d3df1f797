package com.bytedance.ralmedor

/**
 * Emits a copy of the state map with draftId set to FAILED. Other entries are kept.
 */
private suspend fun ProducerDownloadManager.markDownloadFailed(draftId: String) {
    downloadStates.emit(downloadStates.value.toMutableMap().apply {
        put(draftId, ProducerDownloadState.FAILED)
    })
}
