package com.ralmedor.edit.musicpanel.ui

/**
 * ========================================
 * LazyList Keyed Items Block - Copy
 * ========================================
 * 
 * 按下标取出 item 并交给 transform 处理。
 */
public class MusicListIndexedItemCopy(
    private val transform: (com.ralmedor.edit.musicpanel.data.MusicItem) -> Any,
    private val items: List<com.ralmedor.edit.musicpanel.data.MusicItem>,
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? {
        // Same as MusicListIndexedItem: an out-of-range index throws, otherwise transform's result
        // is returned.
        return transform(items[index])
    }
}
