/*
 * Emits a copied state map marking the key DOWNLOADED, then clears its tracked progress value.
 */
package com.bytedance.ralmedor

suspend fun markDownloadSucceeded(manager: ProducerDownloadManager, key: String) {
    val next = manager.downloadStates.value.toMutableMap()
    next[key] = ProducerDownloadState.DOWNLOADED
    manager.downloadStates.emit(next)
    manager.clearDownloadProgress(key)
}
