package com.bytedance.pippit.homepageimpl.ui

/**
 * The card feed a new user is guided back to.
 */
enum class HomepageNewUserCardReturnGuideTarget {
    INSPIRATION,
    THEATER,
}
