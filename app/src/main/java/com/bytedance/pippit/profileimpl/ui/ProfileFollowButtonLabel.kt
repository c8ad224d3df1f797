package com.bytedance.pippit.profileimpl.ui

/**
 * The text the profile follow button shows for a relation state.
 */
enum class ProfileFollowButtonLabel {
    FOLLOW,
    FOLLOW_BACK,
    FOLLOWED,
    MUTUAL,
    UNAVAILABLE
}
