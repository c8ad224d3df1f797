package com.bytedance.pippit.homepageimpl.ui

/**
 * Where the banner marquee is in its playback cycle.
 */
enum class HomepageBannerPlaybackPhase {
    INACTIVE,
    PAUSED,
    SETTLED,
    HORIZONTAL_START_HOLD,
    HORIZONTAL_SCROLLING,
    HORIZONTAL_END_HOLD,
    HORIZONTAL_RESET,
    SINGLE_REST,
    VERTICAL_WAIT,
    VERTICAL_ROLLING,
}
