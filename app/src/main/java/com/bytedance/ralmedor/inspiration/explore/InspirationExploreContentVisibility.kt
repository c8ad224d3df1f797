package com.bytedance.ralmedor.inspiration.explore

/**
 * 灵感探索内容区各状态的可见性：
 * - showContent：展示内容。
 * - showLoading：展示加载占位。
 * - showError：展示错误占位。
 * - showEmpty：展示空态。
 */
data class InspirationExploreContentVisibility(
    val showContent: Boolean,
    val showLoading: Boolean,
    val showError: Boolean,
    val showEmpty: Boolean,
)
