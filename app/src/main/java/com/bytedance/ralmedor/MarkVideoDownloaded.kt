/*
 * Emits a copy of the state map with only this key changed to DOWNLOADED, then drops the progress
 * for the key.
 */
package com.bytedance.ralmedor

/**
 * 标记下载完成
 */
internal suspend fun markVideoDownloaded(manager: ProducerDownloadManager, taskKey: String) {
    manager.downloadStates.emit(manager.downloadStates.value.toMutableMap().apply {
        this[taskKey] = ProducerDownloadState.DOWNLOADED
    })
    manager.clearDownloadProgress(taskKey)
}
