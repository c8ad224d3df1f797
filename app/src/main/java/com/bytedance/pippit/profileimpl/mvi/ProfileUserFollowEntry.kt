package com.bytedance.pippit.profileimpl.mvi

/**
 * Where a follow or unfollow was made from; value is the tracked enter_from.
 */
enum class ProfileUserFollowEntry(val value: String) {
    PERSONAL_HOMEPAGE("personal_homepage"),
    RELATIONSHIP_PAGE("relationship_page"),
}
