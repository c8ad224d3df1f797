/*
 * Panel width and display scale inputs that TheaterCommentContentLayoutCalculator turns into pixel
 * sizes.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

data class TheaterCommentContentMeasureSpec(
    val panelWidthPx: Int = 0,
    val density: Float = 1f,
    val fontScale: Float = 1f,
)
