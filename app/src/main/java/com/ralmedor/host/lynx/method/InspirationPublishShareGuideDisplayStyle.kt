package com.ralmedor.host.lynx.method

/**
 * How the share guide shows after a publish: the old guide, with a save step, or the guide only.
 */
enum class InspirationPublishShareGuideDisplayStyle {
    LEGACY,
    SAVE_AND_PUBLISH,
    PUBLISH_ONLY,
}
