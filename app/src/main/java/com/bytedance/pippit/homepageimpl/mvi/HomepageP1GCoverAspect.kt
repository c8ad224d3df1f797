package com.bytedance.pippit.homepageimpl.mvi

/**
 * The shape of a card cover, from its aspect ratio.
 */
enum class HomepageP1GCoverAspect {
    UNKNOWN,
    PORTRAIT,
    SQUARE,
    WIDE,
}
