package com.ralmedor.edit.musicpanel.ui

/**
 * ========================================
 * LazyList Keyed Items Block
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的 keyed items 逻辑提取到独立类
 * - 使用构造参数捕获外部状态
 */
public class MusicListIndexedItem(
    private val transform: (com.ralmedor.edit.musicpanel.data.MusicItem) -> Any,
    private val items: List<com.ralmedor.edit.musicpanel.data.MusicItem>,
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? {
        // index must lie within items, otherwise List access throws IndexOutOfBoundsException.
        return transform(items[index])
    }
}
