/*
 * Settles a released sheet by either closing it or animating its offset back to zero.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun settleSheet(
    sheetOffsetPx: Animatable<Float, AnimationVector1D>,
    closeThresholdPx: Float,
    onClose: () -> Unit,
) {
    // An offset exactly equal to the threshold counts as closing.
    if (sheetOffsetPx.value >= closeThresholdPx) {
        onClose()
    } else {
        sheetOffsetPx.animateTo(0f)
    }
}
