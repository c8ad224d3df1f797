/*
 * Returns a scrim Animatable to 0, tweened over duration milliseconds or at once.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun scrimAnimZero(animate: Boolean, scrimAnimatable: Animatable<Float, AnimationVector1D>, duration: Int): Any =
    if (animate) {
        scrimAnimatable.animateTo(0f, tween(duration))
    } else {
        // When animate is false, duration goes unused.
        scrimAnimatable.snapTo(0f)
    }
