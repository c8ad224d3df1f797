package com.bytedance.ralmedor.inspiration.card

/**
 * 视频播放状态
 */
public data class InspirationCardVideoState(
    val isPlayable: Boolean,
    val showBadge: Boolean,
    val videoUrl: String?,
)
