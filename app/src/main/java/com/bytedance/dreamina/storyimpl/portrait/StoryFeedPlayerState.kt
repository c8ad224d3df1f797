package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.StoryVideoInfo
import com.bytedance.dreamina.utils.struct.Coverage
import com.mimenix.ui.mvi.MviUiState

/**
 * MVI UI state for a single portrait Story feed card.
 *
 * All fields are immutable; use [copy] for targeted updates.
 */
data class StoryFeedPlayerState(
    /** Whether this card is the page the user is currently viewing. */
    val pageSelected: Boolean = false,

    /** Whether the underlying player is currently playing (false = paused). */
    val playing: Boolean = false,

    /** Whether the play/pause indicator overlay is visible. */
    val playButtonVisible: Boolean = false,

    /** True when the user explicitly paused playback. */
    val isUserPaused: Boolean = false,

    /** True after the first frame has been rendered. */
    val hasFirstRendered: Boolean = false,

    /** Player display mode; defaults to 3. */
    val displayMode: Int = 3,

    /** True while the player is buffering new data. */
    val buffering: Boolean = false,

    /** Current playback progress in milliseconds. */
    val progressMs: Long = 0L,

    /** Video duration reported by the player, in milliseconds. */
    val playerDurationMs: Long = 0L,

    /** Raw player state. */
    val playerState: PlayerState = PlayerState.INIT,

    /** Metadata of the current video; null when no item has been bound yet. */
    val storyVideoInfo: StoryVideoInfo? = null,

    /** Play info of the current video; null until it is available. */
    val storyPlayInfo: StoryPlayInfo? = null,

    /** Duration coverage of the current video. */
    val durationCoverage: Coverage? = null,

    /** BMF status of the current video; null = no value received yet. */
    val bmfStatus: Pair<Boolean, Int>? = null,

    /** Replay trigger signal. */
    val isPlayAgain: Int = 0,

    /** Active action name; null = no action active. */
    val currentAction: String? = null,

    /** Current playback speed multiplier. */
    val playSpeed: Float = 1f,

    /** Whether the tail threshold has already been fired for the current playback. */
    val didFireTailThreshold: Boolean = false,

    /** Whether the card may run its load-driven updates (stage, masks) by itself. */
    val autoLoadEnabled: Boolean = true,
) : MviUiState {
    /** Engine-style load state: 3 once the player reports an error (the cover stands in), 2 while buffering, else 1. */
    val loadStatus: Int
        get() = when {
            playerState is PlayerState.ERROR -> 3
            buffering -> 2
            else -> 1
        }
}
