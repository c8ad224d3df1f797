package com.bytedance.dreamina.storyimpl.portrait

/** Whether a tap on the story author opens the author's profile. */
enum class StoryAuthorProfileAction {
    NONE,
    OPEN_TYPED_PROFILE,
}
