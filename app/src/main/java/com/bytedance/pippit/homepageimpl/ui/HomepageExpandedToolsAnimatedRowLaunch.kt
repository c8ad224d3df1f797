/*
 * Fades, shifts and slightly shrinks a row by starting one child coroutine per Animatable in the
 * receiver scope, all using the same 220 ms tween.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the three row animations concurrently and returns the job of the last one.
internal fun CoroutineScope.launchAnimatedRow(
    alpha: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
): Job {
    // This job is not returned, so cancelling the returned job leaves the alpha and offset
    // animations running.
    launch {
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 220
            )
        )
    }
    launch {
        offset.animateTo(
            targetValue = 16f,
            animationSpec = tween(
                durationMillis = 220
            )
        )
    }
    // All three tweens last 220 ms, so joining this job roughly waits for the whole row.
    return launch {
        scale.animateTo(
            targetValue = 0.95f,
            animationSpec = tween(
                durationMillis = 220
            )
        )
    }
}
