/*
 * Groups ring constants; only ColorStyle holds values, and they select the branch taken in
 * StoryColorRingView.updateColorRingStyle.
 */
package com.ss.android.ugc.aweme.story.circleview

/**
 * 彩色圆环相关常量。
 */
object StoryColorRingConst {
    object RingSize

    object ColorStyle {
        /** 隐藏圆环 */
        const val SINGLE = 0
        /** 纯色圆环 */
        const val BLACK = 1
        /** 由适配器着色的圆环 */
        const val GRADIENT = 2
    }

    object UserStatus

    object ContentType

    object ItemScope
}
