/*
 * Animates the sheet offset back to zero, suspending until the animation finishes.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun resetSheetOffset(sheetOffsetPx: Animatable<Float, AnimationVector1D>) {
    sheetOffsetPx.animateTo(0f)
}
