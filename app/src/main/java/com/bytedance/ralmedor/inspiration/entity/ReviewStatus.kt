/*
 * Holds a publish review state for display, with every field defaulting to hidden or empty.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus

data class ReviewStatus(
    val status: InspirationPublishStatus? = null,
    val isVisible: Boolean = false,
    val statusText: String = "",
    val showIcon: Boolean = false,
)
