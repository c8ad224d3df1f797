package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.graphics.Color

/**
 * 短剧 UI 的公用颜色常量。
 */
object ShortDramaColors {
    /** 主色（#F2F2F2）。 */
    val primaryColor: Color = Color(0xFFF2F2F2)

    /** 次色（#F7F7F7）。 */
    val secondaryColor: Color = Color(0xFFF7F7F7)

    /** 基础色，用作 `copy(alpha = ...)` 的起点。 */
    private val black: Color = Color.Black

    /** 基础色 0.9 不透明度。 */
    val scrim90: Color = black.copy(alpha = 0.9f)

    /** 基础色 0.6 不透明度。 */
    private val scrim60: Color = black.copy(alpha = 0.6f)

    /** 基础色 0.4 不透明度。 */
    private val scrim40: Color = black.copy(alpha = 0.4f)

    /** 基础色 0.3 不透明度。 */
    val scrim30: Color = black.copy(alpha = 0.3f)
}
