/*
 * Immutable state of a basic homepage video player, holding playback, loading, error, drag and
 * seek positions, and description and like flags.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import com.mimenix.ui.mvi.MviUiState

/**
 * Defaults describe a player about to start: playing and loading are true, the URL is empty, and
 * every position and counter is zero.
 */
data class HomepageBasicVideoPlayerUiState(
    val request: HomepageBasicVideoPlayerRequest = HomepageBasicVideoPlayerRequest(videoUrl = ""),
    val isPlaying: Boolean = true,
    val isLoading: Boolean = true,
    val hasFirstFrame: Boolean = false,
    val hasError: Boolean = false,
    val isDraggingProgress: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val dragPositionMs: Long = 0L,
    val seekPositionMs: Long = 0L,
    val seekRequestVersion: Long = 0L,
    val retryVersion: Long = 0L,
    val isDescriptionExpanded: Boolean = false,
    val isLiked: Boolean = false,
) : MviUiState {
    /** Each retry builds a new player, so the content keys its player on this. */
    val playerVersion: Long get() = retryVersion
}
