/*
 * Wraps a float Animatable and a fixed target, so invoking the object from a coroutine snaps the
 * value there with no animation.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * 将动画值直接跳转到目标值的Action
 * */
class CustomBottomSheetAnimationLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) {

    suspend operator fun invoke() {
        animatable.snapTo(targetValue)
    }
}
