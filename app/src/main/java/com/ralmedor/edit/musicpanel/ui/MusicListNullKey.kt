package com.ralmedor.edit.musicpanel.ui

/**
 * ========================================
 * LazyList Content Type
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的 content type 提取到独立类
 */
public object MusicListNullKey : (Any) -> Nothing? {
    /**
     * Ignores the item and gives every item the same null type.
     */
    public override fun invoke(item: Any): Nothing? {
        return null  // 所有 item 相同类型
    }
}
