package com.bytedance.ralmedor

// Collecting a StateFlow never completes, so this suspends until cancelled.
internal suspend fun ProducerImageFragment.observeDownloadStates() {
    // Each call makes a new collector that holds this fragment.
    downloadManager.getStatesFlow().collect(DownloadStateFlowCollector(this))
}
