package com.ralmedor.edit.component.guide

import com.mimenix.ui.mvi.MviUiState

/**
 * State of the video guide player page. Times are in the player's units; seekProgress is a
 * percentage (0-100). Playback starts paused until the player is prepared.
 */
data class VideoGuideUiState(
    val isPlaying: Boolean = false,
    val isPlayerReady: Boolean = false,
    val isUserSeeking: Boolean = false,
    val duration: Int = 0,
    val currentTime: Int = 0,
    val seekProgress: Float = 0f,
) : MviUiState
