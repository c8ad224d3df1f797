package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyapi.model.StoryInitParams

/**
 * Data-class equality lets acknowledge remove a payload by value rather than by identity.
 */
data class DramaPublishLandingPayload(
    val params: StoryInitParams,
    val saveTaskToken: String?,
    val coverUrl: String?,
    val publishSuccessShareGuideEnabled: Boolean,
    /** The published post, when the publish flow already knows it; the success notifier supplies it otherwise. */
    val postID: String? = null,
)
