/*
 * Fixed description of one playable video: rates, URL, size and dimensions, and playback flags.
 */
package com.bytedance.dreamina.storyimpl.model

data class StoryPlayInfo(
    val fps: Int,
    val bitRate: Int,
    val videoUrl: String,
    val resolution: String,
    val width: Int,
    val height: Int,
    val size: Int,
    val volumeBalanceEnabled: Boolean,
    val preloaded: Boolean
)
