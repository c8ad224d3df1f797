/*
 * Marks one draft's download FAILED by emitting a copied state map.
 */
package com.bytedance.ralmedor

private suspend fun ProducerDownloadManager.markDownloadFailedAgain(draftId: String) {
    downloadStates.emit(downloadStates.value.toMutableMap().apply {
        put(draftId, ProducerDownloadState.FAILED)
    })
}
