/*
 * Reports whether publishing succeeded, with inspiration IDs and an optional error code and
 * message.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

data class DramaDouyinSharePublishResult(
    val success: Boolean,
    val inspirationIds: List<String> = emptyList(),
    val errorCode: String? = null,
    val errorMessage: String? = null,
)
