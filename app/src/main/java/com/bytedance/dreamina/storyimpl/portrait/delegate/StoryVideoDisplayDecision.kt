/*
 * Carries one display decision: chosen mode, aspect ratio, crop ratios, the crop limit and the
 * cover-filled size.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

data class StoryVideoDisplayDecision(
    val displayMode: Int,
    val displayAspectRatio: Float,
    val croppedAreaRatio: Double,
    val edgeCroppedAreaRatio: Double,
    val maxEdgeCroppedAreaRatio: Double,
    val filledWidth: Double,
    val filledHeight: Double
)
