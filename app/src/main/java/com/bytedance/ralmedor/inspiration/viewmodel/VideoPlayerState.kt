/*
 * Holds one video player page's UI state as an MviUiState. Every field is a val, so any change
 * means building a new instance, for example with the data class copy().
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.mimenix.ui.mvi.MviUiState

/**
 * Defaults describe a player with no media: empty strings, null playInfo, zero progress and size,
 * and every Boolean false.
 */
data class VideoPlayerState(
    val videoUrl: String = "",
    val coverUrl: String = "",
    val title: String = "",
    val playInfo: StoryPlayInfo? = null,
    val displayMode: Int = 3,
    val isMute: Boolean = false,
    val progressMs: Long = 0,
    val playerState: PlayerState = PlayerState.INIT,
    val pageFocused: Boolean = false,
    val startRender: Boolean = false,
    val isPrepared: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
): MviUiState
