package com.bytedance.pippit.homepageimpl.mvi

/**
 * Something on screen that holds the banner carousel still while it lasts.
 */
enum class HomepageCarouselBlocker {
    ROUTE_PENDING,
    INLINE_SPEECH_PERMISSION,
    OLD_USER_CREDITS_POPUP,
}
