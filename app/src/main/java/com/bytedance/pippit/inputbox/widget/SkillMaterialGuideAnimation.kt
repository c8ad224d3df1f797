/*
 * Drives a 0-to-1 reveal value. When showing, run animates it to 1 over 200ms with
 * fast-out-slow-in easing; otherwise it jumps straight to 0 with no animation. run suspends, so
 * callers need a coroutine.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal class SkillMaterialGuideAnimation(
    private val showing: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        when (!showing) {
            true -> animatable.snapTo(0f)
            false -> animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing
                )
            )
        }
    }
}
