package com.bytedance.pippit.profileimpl.ui

/**
 * Which detail page a profile content item opens: a challenge (liked or published) or an
 * inspiration (liked, the owner's own published one, or someone else's public one).
 */
enum class ProfileContentDetailMode {
    CHALLENGE_LIKED,
    CHALLENGE_PUBLISHED,
    INSPIRATION_LIKED,
    INSPIRATION_OWNER_PUBLISHED,
    INSPIRATION_PUBLIC
}
