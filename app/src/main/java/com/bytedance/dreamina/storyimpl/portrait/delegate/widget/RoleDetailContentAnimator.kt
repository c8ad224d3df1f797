/*
 * Shifts an animatable float by each reported amount, snapping without animation inside a launched
 * coroutine, and never lets the result drop below zero.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoleDetailContentAnimator(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>
) : Function1<Float, Unit> {
    override fun invoke(amount: Float) {
        scope.launch {
            // For example, value 10 plus amount -25 clamps to 0.
            animatable.snapTo((animatable.value + amount).coerceAtLeast(0f))
        }
    }
}
