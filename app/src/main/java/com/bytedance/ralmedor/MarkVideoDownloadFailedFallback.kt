/*
 * Does the same as markVideoDownloadFailed: it emits a copied state map with this key set to
 * FAILED, then clears its progress.
 */
package com.bytedance.ralmedor

internal suspend fun markVideoDownloadFailedFallback(manager: ProducerDownloadManager, taskKey: String) {
    manager.downloadStates.emit(manager.downloadStates.value.toMutableMap().apply {
        this[taskKey] = ProducerDownloadState.FAILED
    })
    manager.clearDownloadProgress(taskKey)
}
