/*
 * Preview UI state, starting with the player at INIT and progress zero.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class MediaPreviewState(
    val playerState: PlayerState = PlayerState.INIT,
    val videoProgress: Float = 0.0f
) : MviUiState
