package com.bytedance.dreamina.albumimpl.viewmodel

/**
 * Stages of downloading a previewed asset.
 */
enum class DownloadStatus {
    INIT,
    START,
    DOWNLOADING,
    SUCCESS,
    FAILED,
    PAUSE,
    NETWORK_ERROR,
    CANCEL
}
