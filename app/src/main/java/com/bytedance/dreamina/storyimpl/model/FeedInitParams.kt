package com.bytedance.dreamina.storyimpl.model

import java.io.Serializable

/** Per-feed opening parameters; handed to the feed page as the "EXTRA_INIT_PARAMS" argument. */
data class FeedInitParams(
    val requestId: String? = null,
    val logId: String = "",
    val selectedId: String? = null,
    val inspirationId: String? = null,
    val templateId: String? = null,
    val initialVideoUrl: String? = null,
    val showComment: Boolean = false,
    val commentTargetId: String? = null,
    val replyTargetId: String? = null,
    val commentExtra: String? = null,
    val preloadedHorizontalFeedJson: String? = null,
    val suppressAuditMarker: Boolean = false,
    val showReviewStatus: Boolean = false,
    // The page the feed was entered from, kept for reports until cleared.
    val enterFrom: String? = null
) : Serializable
