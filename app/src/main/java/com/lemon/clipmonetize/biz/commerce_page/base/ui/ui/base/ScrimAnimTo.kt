/*
 * Drives a scrim Animatable to a target value, either tweened or instantly.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Returns Any because the animated branch yields an AnimationResult while snapTo yields Unit.
 */
suspend fun scrimAnimTo(animate: Boolean, scrimAnimatable: Animatable<Float, AnimationVector1D>, target: Float, duration: Int): Any =
    if (animate) {
        scrimAnimatable.animateTo(target, tween(duration))
    } else {
        scrimAnimatable.snapTo(target)
    }
