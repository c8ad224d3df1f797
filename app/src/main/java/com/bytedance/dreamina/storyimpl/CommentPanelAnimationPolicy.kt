package com.bytedance.dreamina.storyimpl

/** How the story comment panel animates when its visibility changes. */
enum class CommentPanelAnimationPolicy {
    DEFAULT,
}
