package com.bytedance.dreamina.albumimpl.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class DownloadProgressIntent : MviUiIntent {
    data class UpdateStatus(val status: DownloadStatus, val progress: Int) : DownloadProgressIntent()
}
