/*
 * Sets this task key to FAILED in a fresh copy of the state map, emits it, then clears its
 * progress.
 */
package com.bytedance.ralmedor

internal suspend fun markVideoDownloadFailed(manager: ProducerDownloadManager, taskKey: String) {
    manager.downloadStates.emit(manager.downloadStates.value.toMutableMap().apply {
        this[taskKey] = ProducerDownloadState.FAILED
    })
    manager.clearDownloadProgress(taskKey)
}
