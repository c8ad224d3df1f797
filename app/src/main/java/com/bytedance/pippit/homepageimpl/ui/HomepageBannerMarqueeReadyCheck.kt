package com.bytedance.pippit.homepageimpl.ui

// Ready once the measured layout belongs to the expected content and every size is known.
class HomepageBannerMarqueeReadyCheck internal constructor(private val key: String) :
    suspend (MeasuredBannerLayout) -> Boolean {
    /**
     * A layout from other content, or any size of zero or less, keeps this false.
     */
    override suspend fun invoke(layout: MeasuredBannerLayout): Boolean = layout.contentKey == key &&
            layout.contentWidthPx > 0 &&
            layout.viewportWidthPx > 0 &&
            layout.rowHeightPx > 0
}
