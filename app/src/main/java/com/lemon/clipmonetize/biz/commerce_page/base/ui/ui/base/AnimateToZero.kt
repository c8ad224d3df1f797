/*
 * Adds a suspend shortcut that animates a float Animatable to 0 using a tween of the given
 * duration.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateToZero(durationMillis: Int) {
    animateTo(0f, tween(durationMillis))
}
