/*
 * Sets the key's state to FAILED by emitting a copied map, then drops its progress entry.
 */
package com.bytedance.ralmedor

suspend fun markCopyFailed(manager: ProducerDownloadManager, key: String) {
    val next = manager.downloadStates.value.toMutableMap()
    next[key] = ProducerDownloadState.FAILED
    manager.downloadStates.emit(next)
    manager.clearDownloadProgress(key)
}
