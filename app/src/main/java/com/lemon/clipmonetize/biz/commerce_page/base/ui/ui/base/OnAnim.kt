package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Animates the offset back to 0
suspend fun onAnim(animatable: Animatable<Float, AnimationVector1D>, duration: Int) = animatable.animateTo(0f, tween(duration))
