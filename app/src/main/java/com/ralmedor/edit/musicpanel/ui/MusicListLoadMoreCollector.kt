/*
 * Turns a flow of reached-the-end flags into load-more calls, gated by isLoading and hasMore
 * values that are fixed at construction.
 */
package com.ralmedor.edit.musicpanel.ui

import com.mimenix.log.BLog

/**
 * ========================================
 * LazyList 加载更多 Collector 实现
 * ========================================
 * 
 * 技术方案：
 * - LazyList 的加载更多逻辑提取到独立类
 */
public class MusicListLoadMoreCollector(
    private val isLoading: Boolean,
    private val hasMore: Boolean,
    private val onLoadMore: () -> Unit,
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        onReachEnd(value)
    }
    public suspend fun onReachEnd(isReachEnd: Boolean) {
        // Calls onLoadMore only if all three conditions hold; for example, emitting true while
        // isLoading is true does nothing.
        if (isReachEnd && !isLoading && hasMore) {
            BLog.d("MusicBGM", "MusicList: 滚动到底部，加载更多")
            onLoadMore()
        }
    }
}
