/*
 * Decides on release whether to call the completion callback or animate the value back to zero,
 * based on whether the animatable reached the threshold.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoleDetailContentFinisher(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val onFinished: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // Reaching the threshold exactly counts, so value 50 with threshold 50 finishes.
            if (animatable.value >= threshold) {
                onFinished()
            } else {
                animatable.animateTo(0f)
            }
        }
    }
}
