/*
 * Moves the scrim value to slideTarget, tweened over stateIndex milliseconds when scrimEnabled,
 * otherwise set instantly.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 底部弹窗遮罩回到目标值的动画
internal suspend fun bottomSheetSlideAnim(
    scrimEnabled: Boolean,
    scrim: Animatable<Float, AnimationVector1D>,
    slideTarget: Float,
    stateIndex: Int
) {
    // Both branches end at slideTarget; stateIndex 300 gives a 300 ms tween.
    if (scrimEnabled) scrim.animateTo(
        slideTarget,
        animationSpec = tween(stateIndex)
    ) else scrim.snapTo(
        slideTarget
    )
}
