package com.bytedance.ralmedor

internal suspend fun markDownloadFailed(
    manager: ProducerDownloadManager,
    key: String
) {
    val flow = manager.downloadStates
    val current = flow.value.toMutableMap()
    // Builds a new map from the current one and emits it, rather than changing the shared map in
    // place.
    current[key] = ProducerDownloadState.FAILED
    flow.emit(current)
}
