/*
 * Applies a drag delta to the sheet offset at once, without animating.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun updateDragOffset(
    sheetOffsetPx: Animatable<Float, AnimationVector1D>,
    dragAmountPx: Float,
) {
    // Clamps at zero: offset 10 plus delta -30 snaps to 0, not -20.
    sheetOffsetPx.snapTo((sheetOffsetPx.value + dragAmountPx).coerceAtLeast(0f))
}
