package com.bytedance.ralmedor.viewmodel

/**
 * 图片查看器UI状态
 */
data class ImageViewerUiState(
    val isTransitionComplete: Boolean = false,
    val isViewContentVisible: Boolean = false,
    val isTransitionAnimating: Boolean = false
)
