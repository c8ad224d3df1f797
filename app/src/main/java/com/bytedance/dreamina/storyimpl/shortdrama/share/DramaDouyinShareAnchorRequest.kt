/*
 * Holds the share anchor ids. A non-blank scriptId skips the outline fetch.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

data class DramaDouyinShareAnchorRequest(
    val threadId: String,
    val itemId: String,
    val inspirationId: String?,
    val scriptId: String?
)
