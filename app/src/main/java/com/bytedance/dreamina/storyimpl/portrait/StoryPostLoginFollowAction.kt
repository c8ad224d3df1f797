package com.bytedance.dreamina.storyimpl.portrait

/** What to do with a follow tap made before login, once the user has logged in. */
enum class StoryPostLoginFollowAction {
    FOLLOW,
    NONE,
    REFRESH_RELATION,
}
