/*
 * Supplies a fixed 250 ms tween for a Boolean transition's Float values, whatever segment is
 * running, so opening and closing take the same time.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object CanvasProjectDrawerProgressSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        tween<Float>(durationMillis = 250)
}
