package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

/**
 * 作用：定义首页操作面板位移动画曲线。
 * 输入：只取目标展开状态来决定进出场语义。
 */
internal val PanelTranslationYSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    getHomepageExpandedToolsAnimationSpec(targetState)
}
