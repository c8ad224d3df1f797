package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

/**
 * Whose profile a theater item is opened from: the author's own (OWNER) or someone else's (VISITOR).
 */
enum class ProfileTheaterMode {
    OWNER,
    VISITOR
}
