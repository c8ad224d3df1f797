package com.ralmedor.edit.component.guide

import com.mimenix.ui.mvi.MviUiIntent

/** Intents of the video guide player page: the user's controls and the player's callbacks. */
sealed class VideoGuideUiIntent : MviUiIntent {
    object PlayPause : VideoGuideUiIntent()
    object StartSeeking : VideoGuideUiIntent()
    data class Seeking(val progress: Float) : VideoGuideUiIntent()
    data class EndSeeking(val progress: Float) : VideoGuideUiIntent()
    data class PlayerPrepared(val duration: Int) : VideoGuideUiIntent()
    data class PlayerProgress(val currentTime: Int) : VideoGuideUiIntent()
    object PlayerError : VideoGuideUiIntent()
    object BackClicked : VideoGuideUiIntent()
}
