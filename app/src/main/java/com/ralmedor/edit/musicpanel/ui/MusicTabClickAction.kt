package com.ralmedor.edit.musicpanel.ui

/**
 * ========================================
 * Tab 点击处理实现
 * ========================================
 * 
 * 技术方案：
 * - 创建独立类包含所有必要的捕获变量
 * - 使用 invoke 方法实现单次 tab 点击事件
 */
public class MusicTabClickAction(
    private val onTabSelected: (Int, String) -> Unit,
    private val index: Int,
    private val tab: com.ralmedor.edit.musicpanel.data.MusicTab,
) : () -> Unit {
    public override fun invoke() {
        // Sends the index and tab id captured at construction, not the current selection.
        onTabSelected(index, tab.id)
    }
}
