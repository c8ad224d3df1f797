package com.bytedance.ralmedor

// Collecting a StateFlow never completes, so this suspends until cancelled.
internal suspend fun ProducerImageFragment.observeDownloadProgress() {
    // Each map is checked against the page shown when it is emitted.
    downloadManager.getProgressFlow().collect(DownloadProgressFlowCollector(this))
}
