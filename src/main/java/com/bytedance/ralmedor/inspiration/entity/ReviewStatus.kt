package com.bytedance.ralmedor.inspiration.entity

/**
 * Defaults describe a hidden entry: no status, no text, no icon.
 */
data class ReviewStatus(
    val status: InspirationPublishStatus? = null,
    val isVisible: Boolean = false,
    val statusText: String = "",
    val showIcon: Boolean = false,
)
