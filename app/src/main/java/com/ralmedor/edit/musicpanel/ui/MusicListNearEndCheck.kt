/*
 * Reports whether a LazyList's last visible item is within two positions of the end, reading the
 * state's current layout info on each call.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * ========================================
 * LazyList 滚动检测 Lambda 实现
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的滚动到底部检测逻辑提取到独立类
 * - 使用类的公开方法实现检测逻辑
 */
public class MusicListNearEndCheck(
    private val state: LazyListState,
) : () -> Boolean {
    public override fun invoke(): Boolean {
        val layoutInfo = state.layoutInfo
        
        val totalItemsCount = layoutInfo.totalItemsCount

        val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1

        val NearEndThreshold = 2
        // Example: with 10 items and last visible index 7, position 8 >= 10 - 2, so the result is
        // true; lists of two or fewer items always give false.
        return totalItemsCount > NearEndThreshold && lastVisibleItemIndex > 0 && lastVisibleItemIndex >= totalItemsCount - NearEndThreshold
    }
}
