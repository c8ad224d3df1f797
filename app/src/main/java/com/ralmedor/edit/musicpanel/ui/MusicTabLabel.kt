/*
 * Draws one tab's title as single-line, light-weight 14sp text whose colour depends on whether
 * this tab is the selected one.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * ========================================
 * Tab 标题渲染实现
 * ========================================
 * 
 * 技术方案：
 * - 创建独立类包含所有必要的捕获变量
 * - 使用 invoke 方法实现单次 tab 标签渲染
 */
public class MusicTabLabel(
    private val tab: com.ralmedor.edit.musicpanel.data.MusicTab,
    private val selectedIndex: Int,
    private val index: Int,
) {
    @Composable
    public operator fun invoke() {
        // Selection is decided by comparing selectedIndex with this tab's index: a match gets the
        // solid colour, and anything else gets the second colour at half opacity.
        Text(
            text = tab.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            color = if (selectedIndex == index) Color(0xFFFAFBFF) else Color(0xFFEDF0FD).copy(alpha = 0.5f),
            lineHeight = 19.6.sp,
            maxLines = 1,
        )
    }
}
