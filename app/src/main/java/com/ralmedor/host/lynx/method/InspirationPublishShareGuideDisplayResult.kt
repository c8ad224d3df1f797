package com.ralmedor.host.lynx.method

/**
 * What came of one attempt to show the share guide.
 */
enum class InspirationPublishShareGuideDisplayResult {
    SHOWN,
    DUPLICATE,
    FAILED,
    HOST_UNAVAILABLE,
}
