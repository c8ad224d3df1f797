package com.bytedance.pippit.homepageimpl.ui

/**
 * How a homepage card lays out its media.
 */
enum class HomepageCardMediaPresentation {
    FULL_ARTWORK,
    WIDE,
    PORTRAIT,
    SQUARE,
    TILTED,
    THEATER,
    OPERATION_PLACEHOLDER,
}
