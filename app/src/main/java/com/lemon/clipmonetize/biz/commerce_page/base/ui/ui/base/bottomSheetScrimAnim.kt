/*
 * Fades the scrim to 0 over stateIndex milliseconds when scrimEnabled, else sets 0 at once.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 底部弹窗外部透明度动画
internal suspend fun bottomSheetScrimAnim(
    scrimEnabled: Boolean,
    scrim: Animatable<Float, AnimationVector1D>,
    stateIndex: Int
) {
    // The snapTo branch still ends at 0, only without a visible fade.
    if (scrimEnabled) scrim.animateTo(0f, animationSpec = tween(stateIndex))
    else scrim.snapTo(0f)
}
