/*
 * Gives every Float animated by a Boolean transition a 300 ms tween, in either direction of the
 * change.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

val OffsetYAnimSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(300)
}
