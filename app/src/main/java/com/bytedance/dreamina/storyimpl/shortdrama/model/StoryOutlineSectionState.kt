package com.bytedance.dreamina.storyimpl.shortdrama.model

/** Where the story outline section stands: not started, loading, showing outlines or failed. */
enum class StoryOutlineSectionState {
    IDLE,
    LOADING,
    CONTENT,
    ERROR
}
