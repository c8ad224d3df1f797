/*
 * Carries a story outline JSON string and a full-screen flag for preview.
 */
package com.ralmedor.host.lynx.method

data class StoryOutlinePreviewParams(
    val storyOutlineJson: String,
    val fullScreen: Boolean,
)
