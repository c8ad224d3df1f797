package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 底部弹窗偏移动画
internal suspend fun bottomSheetOffsetAnim(
    offset: Animatable<Float, AnimationVector1D>,
    stateIndex: Int
) = offset.animateTo(2000f, animationSpec = tween(stateIndex))
