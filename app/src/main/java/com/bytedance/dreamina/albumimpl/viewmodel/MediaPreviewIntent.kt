/*
 * Intents the media preview sends to its MVI model: toggling playback, reporting player state
 * changes and updating video progress.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class MediaPreviewIntent : MviUiIntent {
    data class TogglePlay(val playing: Boolean) : MediaPreviewIntent()

    data class UpdatePlayerState(val state: PlayerState) : MediaPreviewIntent()

    data class UpdateVideoProgress(val progress: Float) : MediaPreviewIntent()
}
