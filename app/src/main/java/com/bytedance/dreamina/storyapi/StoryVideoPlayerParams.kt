/*
 * Bundles what a story video player needs: the source URL, playback flags that default to muted,
 * looping autoplay with cropping, a scene tag, and event callbacks that do nothing by default.
 */
package com.bytedance.dreamina.storyapi

import androidx.compose.ui.Modifier

data class StoryVideoPlayerParams(
    val videoUrl: String,
    val modifier: Modifier = Modifier,
    val isPlaying: Boolean = true,
    val isLooping: Boolean = true,
    val isMute: Boolean = true,
    val displayMode: StoryVideoDisplayMode = StoryVideoDisplayMode.CROP,
    val scene: String = "homepage_card_video",
    val onPrepared: (Long) -> Unit = {},
    val onFirstFrame: () -> Unit = {},
    val onCompletion: () -> Unit = {},
    val onError: (StoryVideoPlayerError) -> Unit = { _ -> }
)
