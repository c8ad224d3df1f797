/*
 * Renders one MusicItem that is captured at construction through the captured composable, so
 * unlike the index-based renderer it needs no lookup; the LazyItemScope argument is ignored.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * ========================================
 * LazyList Item 渲染器工厂
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的 item 渲染逻辑提取到独立类
 * - 使用类的公开方法实现渲染逻辑
 * - 通过构造参数捕获外部状态
 */
public class MusicListOtherItemContent(
    private val content: @Composable (com.ralmedor.edit.musicpanel.data.MusicItem) -> Unit,
    private val item: com.ralmedor.edit.musicpanel.data.MusicItem,
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope) {
        content(item)
    }
}
