package com.bytedance.dreamina.storyapi.model

/** Whether a story page opens its comment panel on launch, for which work, and with which params. */
data class StoryCommentLaunch(
    val openComment: Boolean,
    val inspirationId: String?,
    val initialParamsJsonString: String?
)
