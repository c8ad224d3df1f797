package com.bytedance.dreamina.storyapi.model

/** Whether the story outline preview could be opened, and why not. */
sealed class StoryOutlinePreviewResult {
    object Success : StoryOutlinePreviewResult()
    data class Failure(val code: String, val message: String) : StoryOutlinePreviewResult()
}
