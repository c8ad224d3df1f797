/*
 * Holds the colors a creation mode bar draws with, and two presets: light gray with translucent
 * black text, or faint white with translucent white text. Text states differ only by alpha, so
 * selected, unselected and disabled share one hue per preset.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

/**
 * 创建模式栏外观配置
 *
 * 包含模式栏的所有颜色属性
 *
 * @param backgroundColor 模式栏背景色
 * @param disabledTextColor 不可用文本颜色
 * @param selectedTextColor 选中文本颜色
 * @param unselectedTextColor 未选中文本颜色
 * @param dividerColor 分割线颜色
 * @param iconColor 图标颜色
 */
data class CreationModeBarAppearance(
    val backgroundColor: Color,
    val disabledTextColor: Color,
    val selectedTextColor: Color,
    val unselectedTextColor: Color,
    val dividerColor: Color,
    val iconColor: Color
) {
    /**
     * Each factory builds a new instance, and default() delegates to createDefault(), so both give
     * equal values under data-class equality.
     */
    companion object {
        /**
         * 创建默认外观（浅色背景，黑色半透明文本）
         */
        /** [createDefault] under the name the creation mode bar calls. */
        fun default(): CreationModeBarAppearance = createDefault()

        fun createDefault(): CreationModeBarAppearance {
            // Hex is ARGB with alpha in the top byte: 0xE6 = 230/255 ≈ 0.9, 0x66 = 0.4, 0x26 ≈
            // 0.15, 0x1A ≈ 0.1.
            return CreationModeBarAppearance(
                backgroundColor = Color(0xFFEDEDED),
                disabledTextColor = Color(0x26000000),
                selectedTextColor = Color(0xE6000000),
                unselectedTextColor = Color(0x66000000),
                dividerColor = Color(0x1A000000),
                iconColor = Color(0xE6000000)
            )
        }

        /**
         * 创建基于白色透明度的外观
         */
        fun createDimmed(): CreationModeBarAppearance {
            // copy(alpha) keeps white's RGB and sets only opacity; unselected text is 0.6 here,
            // against 0.4 in the default preset.
            return CreationModeBarAppearance(
                backgroundColor = Color.White.copy(alpha = 0.1f),
                disabledTextColor = Color.White.copy(alpha = 0.15f),
                selectedTextColor = Color.White.copy(alpha = 0.9f),
                unselectedTextColor = Color.White.copy(alpha = 0.6f),
                dividerColor = Color.White.copy(alpha = 0.1f),
                iconColor = Color.White.copy(alpha = 0.9f)
            )
        }
    }
}
