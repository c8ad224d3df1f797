/*
 * Runs three animations at once in the caller's scope: the first tweens to 1 over 380 ms, while
 * the second and third spring to 0 and 1 with the same spring (damping ratio 1, stiffness 320).
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchToolAnimations(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    secondAnimatable: Animatable<Float, AnimationVector1D>,
    thirdAnimatable: Animatable<Float, AnimationVector1D>
): Job {
    launch {
        firstAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(380)
        )
    }
    launch {
        secondAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 320f
            )
        )
    }
    // Only this third job is returned, so joining or cancelling it neither waits for nor stops the
    // first two launches.
    return launch {
        thirdAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 320f
            )
        )
    }
}
