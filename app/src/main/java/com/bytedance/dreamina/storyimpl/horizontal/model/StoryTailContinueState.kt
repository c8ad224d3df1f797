package com.bytedance.dreamina.storyimpl.horizontal.model

/**
 * 短剧尾页“继续看下去”气泡状态。
 */
data class StoryTailContinueState(
    val isVisible: Boolean = false,
    // 可选的 summary 文案
    val hookSummary: String? = null,
    val suggestedWords: List<String> = emptyList(),
    val continueEnabled: Boolean = false,
    val dismissOnce: Boolean = false,
)
