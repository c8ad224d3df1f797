package com.mimenix.ui.compose

import androidx.compose.ui.unit.Dp

/**
 * 滑块的尺寸
 */
data class SliderElementSize internal constructor(
    /**
     * 正常的大小
     */
    val normal: Dp,
    /**
     * 被按住(拖动)时的大小
     */
    val pressed: Dp
)
