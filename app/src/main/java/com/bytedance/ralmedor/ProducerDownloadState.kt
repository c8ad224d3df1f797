package com.bytedance.ralmedor

/** State of one producer download task. */
enum class ProducerDownloadState {
    DOWNLOADING,
    DOWNLOADED,
    FAILED,
    TIME_OUT
}
