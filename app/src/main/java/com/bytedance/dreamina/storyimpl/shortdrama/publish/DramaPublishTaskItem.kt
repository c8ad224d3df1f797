package com.bytedance.dreamina.storyimpl.shortdrama.publish

/** One drama publish task: the inspiration it publishes and, once saved, the post it became. */
data class DramaPublishTaskItem(
    val inspirationID: String,
    val postID: String? = null,
)
