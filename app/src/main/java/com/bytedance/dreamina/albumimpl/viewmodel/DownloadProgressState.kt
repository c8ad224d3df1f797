package com.bytedance.dreamina.albumimpl.viewmodel

import com.mimenix.ui.mvi.MviUiState

/**
 * Download state of the asset shown in a preview; [progress] runs from 0 to 100.
 */
data class DownloadProgressState(
    val status: DownloadStatus = DownloadStatus.INIT,
    val progress: Int = 0,
) : MviUiState {
    val isDownloading: Boolean
        get() = status == DownloadStatus.START || status == DownloadStatus.DOWNLOADING
}
