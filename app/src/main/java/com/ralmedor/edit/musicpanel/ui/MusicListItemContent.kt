/*
 * Renders one LazyList entry by index: it looks the MusicItem up in the captured list and hands it
 * to the captured composable, ignoring the scope argument.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * ========================================
 * LazyList Item 渲染器通用工厂
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的 item 渲染逻辑提取到独立类
 * - 使用类的公开方法实现渲染逻辑
 * - 通过构造参数捕获外部状态
 */
public class MusicListItemContent(
    private val items: List<com.ralmedor.edit.musicpanel.data.MusicItem>,
    private val content: @Composable (com.ralmedor.edit.musicpanel.data.MusicItem) -> Unit,
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val item = items[index]
        content(item)
    }
}
