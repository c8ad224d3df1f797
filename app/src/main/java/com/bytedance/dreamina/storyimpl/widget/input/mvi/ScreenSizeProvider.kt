package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil

/**
 * 屏幕尺寸。提供屏幕的宽高像素值。
 */
internal val ScreenSizeProvider: () -> Pair<Int, Int> = {
    val point = SizeUtil.getRealScreenSize(ModuleCommon.getApplication())
    point.x to point.y
}
