package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.dismissSheet(
    onDismiss: () -> Unit,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    scrimAnimatable: Animatable<Float, AnimationVector1D>,
    durationMillis: Int,
    visible: Boolean,
) {
    val offsetAnim = async {
        offsetAnimatable.animateTo(2000f, tween(durationMillis))
    }
    val scrimAnim = async {
        if (visible) {
            scrimAnimatable.animateTo(0f, tween(durationMillis))
        } else {
            // When not visible, the scrim jumps straight to 0 instead of fading.
            scrimAnimatable.snapTo(0f)
        }
    }
    // Both animations run in parallel; onDismiss fires only after both finish, and never if the
    // scope is cancelled first.
    offsetAnim.await()
    scrimAnim.await()

    onDismiss()
}
