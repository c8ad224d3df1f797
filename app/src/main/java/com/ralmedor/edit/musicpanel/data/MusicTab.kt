package com.ralmedor.edit.musicpanel.data

/**
 * 音乐Tab数据模型
 * 表示音乐面板中的分类标签
 * 每个Tab拥有独立的加载状态，支持分页加载
 */
data class MusicTab(
    val id: String,                      // Tab唯一标识
    val title: String,                   // Tab显示名称
    val musicList: List<MusicItem>,      // 音乐列表数据
    val nextCursor: Int,                 // 下次请求的游标位置
    val isLoaded: Boolean,            // 是否加载完成
    val isLoadingMore: Boolean,       // 是否正在加载更多
    val hasMoreData: Boolean,         // 是否还有更多数据
    val isDefault: Boolean            // 是否是默认Tab
) {
    /** The default tab is the one that lists the current music first. */
    val pinCurrentMusic: Boolean
        get() = isDefault
}
