package com.ralmedor.edit.musicpanel.ui

/**
 * ========================================
 * LazyList Item Key 选择器
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的 item key 选择逻辑提取到独立类
 * - 使用类的公开方法实现选择逻辑
 */
public object MusicItemKeySelector : (com.ralmedor.edit.musicpanel.data.MusicItem) -> Any {
    public override fun invoke(item: com.ralmedor.edit.musicpanel.data.MusicItem): Any {
        // Keys come from item.id, so ids must be unique within one list.
        return item.id
    }
}
