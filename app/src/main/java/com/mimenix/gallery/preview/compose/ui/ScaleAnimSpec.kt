/*
 * Sets a 300 ms tween, the same as OffsetYAnimSpec, so that scale and offset animations finish
 * together.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

val ScaleAnimSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(300)
}
