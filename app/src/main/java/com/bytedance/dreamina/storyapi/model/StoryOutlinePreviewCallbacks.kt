package com.bytedance.dreamina.storyapi.model

/** What the story outline preview tells its opener: shown, closed by back, outline used. */
class StoryOutlinePreviewCallbacks(
    val onShow: () -> Unit = {},
    val onBack: () -> Unit = {},
    val onUse: () -> Unit = {},
)
