package com.bytedance.dreamina.storyimpl.horizontal.model

/**
 * 短剧页加载状态快照。
 */
data class StoryDramaHorizontalPageState(
    val anchorInspirationId: String,
    val latestRequestDirection: Int,
    val hasMoreNext: Boolean,
    val hasMorePrevious: Boolean,
    val pageSize: Int
)
