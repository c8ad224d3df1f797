package com.bytedance.dreamina.storyimpl.portrait

/** How the follow button beside the story author shows. */
enum class StoryAuthorFollowPresentation {
    HIDDEN,
    FOLLOW,
    PENDING,
    CONFIRMATION,
}
