/*
 * Describes a story video player failure by code, reason and cancellation flag.
 */
package com.bytedance.dreamina.storyapi

data class StoryVideoPlayerError(
    val code: String,
    val reason: String,
    val isCancellation: Boolean,
)
