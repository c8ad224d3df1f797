/*
 * Immutable result of one measurement: the text to show, its collapsed form, and both heights in
 * pixels.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

data class TheaterCommentContentLayout(
    val fullText: String,
    val collapsedText: String,
    val isOverflowing: Boolean,
    val collapsedHeightPx: Int,
    val expandedHeightPx: Int,
)
