/*
 * Emits a copied state map marking the key FAILED, but keeps its progress entry.
 */
package com.bytedance.ralmedor

suspend fun markFailedOnly(manager: ProducerDownloadManager, key: String) {
    val next = manager.downloadStates.value.toMutableMap()
    next[key] = ProducerDownloadState.FAILED
    manager.downloadStates.emit(next)
}
