package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/** Paging of a story feed opened from a list (detail or publish history). */
data class LoadMoreParams(
    val category: String,
    val secUid: String? = null,
    val scene: String? = null,
    val cursor: String? = null,
    val orderedItemIds: List<String> = emptyList(),
    val preHasMore: Boolean = true,
    val nextHasMore: Boolean = true
) : Serializable {
    companion object {
        fun isDetailScene(category: String?): Boolean = category == LoadMoreCategory.toCategory(false)

        fun isPublishScene(category: String?): Boolean = category == LoadMoreCategory.toCategory(true)
    }
}
