/*
 * Emits a copied state map with the key set to FAILED, then clears the key's progress.
 */
package com.bytedance.ralmedor

suspend fun markDownloadFailed(manager: ProducerDownloadManager, key: String) {
    val next = manager.downloadStates.value.toMutableMap()
    next[key] = ProducerDownloadState.FAILED
    manager.downloadStates.emit(next)
    manager.clearDownloadProgress(key)
}
