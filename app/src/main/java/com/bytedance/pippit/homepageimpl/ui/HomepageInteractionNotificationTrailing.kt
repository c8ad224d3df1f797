package com.bytedance.pippit.homepageimpl.ui

/**
 * What the trailing slot of an interaction notification shows.
 */
enum class HomepageInteractionNotificationTrailing {
    NONE,
    VIEW,
    FOLLOW_BACK,
    MUTUAL,
}
