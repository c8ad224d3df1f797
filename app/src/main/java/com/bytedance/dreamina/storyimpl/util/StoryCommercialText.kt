package com.bytedance.dreamina.storyimpl.util

/**
 * 商业化文案属性：buttonText / bubbleText 气泡 / overlayText Overlay
 */
data class StoryCommercialText(
    val buttonText: String? = null,
    val bubbleText: String? = null,
    val overlayText: String? = null,
)
