package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Animates the offset to 2000 with a tween lasting [duration] milliseconds.
 */
suspend fun offsetAnim(animatable: Animatable<Float, AnimationVector1D>, duration: Int) = animatable.animateTo(2000F, tween(duration))
