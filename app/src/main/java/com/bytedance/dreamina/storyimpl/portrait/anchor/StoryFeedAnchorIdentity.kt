/*
 * Identifies one anchor within an inspiration item, and anchorType may be null.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

data class StoryFeedAnchorIdentity(
    val inspirationId: String,
    val anchorType: String?,
    val anchorId: String,
)
