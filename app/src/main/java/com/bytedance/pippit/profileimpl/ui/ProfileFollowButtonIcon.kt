package com.bytedance.pippit.profileimpl.ui

/**
 * The icon before the profile follow button's text: a plus to follow, a check once followed, or none.
 */
enum class ProfileFollowButtonIcon {
    PLUS,
    CHECK,
    NONE
}
