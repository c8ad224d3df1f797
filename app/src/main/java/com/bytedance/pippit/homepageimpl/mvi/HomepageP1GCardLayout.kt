package com.bytedance.pippit.homepageimpl.mvi

/**
 * How an inspiration card is laid out; VIDEO_SHOWCASE is the video-first card.
 */
enum class HomepageP1GCardLayout {
    DEFAULT,
    VIDEO_SHOWCASE,
}
