package com.bytedance.ralmedor

// Marks the asset FAILED without clearing its progress.
suspend fun markFailedQuietly(manager: ProducerDownloadManager, key: String) {
    // A copied map is emitted, so other entries stay unchanged.
    val next = manager.downloadStates.value.toMutableMap()
    next[key] = ProducerDownloadState.FAILED
    manager.downloadStates.emit(next)
}
