package com.bytedance.dreamina.storyimpl.portrait

/** Where the id of an author profile target came from. */
enum class StoryAuthorProfileTargetSource {
    AUTHOR_INFO_ID,
    CANONICAL_SEC_UID
}
