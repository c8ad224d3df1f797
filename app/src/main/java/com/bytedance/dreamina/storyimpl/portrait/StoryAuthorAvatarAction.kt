package com.bytedance.dreamina.storyimpl.portrait

/** What a tap on the story author's avatar does. */
enum class StoryAuthorAvatarAction {
    NONE,
    CLOSE_DETAIL,
    OPEN_PROFILE,
}
