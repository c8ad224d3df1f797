package com.bytedance.dreamina.albumimpl.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent

/**
 * Holds the download progress of the previewed asset for the preview's overlay.
 */
class DownloadProgressViewModel :
    BaseMviViewModel<DownloadProgressState, DownloadProgressIntent, MviUiEvent>() {

    override fun createInitialState(): DownloadProgressState = DownloadProgressState()

    override fun handleIntent(intent: DownloadProgressIntent) {
        when (intent) {
            is DownloadProgressIntent.UpdateStatus -> setState {
                copy(status = intent.status, progress = intent.progress)
            }
        }
    }

    fun dispatchIntent(intent: DownloadProgressIntent) = setIntent(intent)
}
