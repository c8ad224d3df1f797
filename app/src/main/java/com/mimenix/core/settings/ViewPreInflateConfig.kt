/*
 * Carries four feed preloading switches and a fragment preload count, mapped to JSON keys by Gson
 * SerializedName, with every field defaulting to false or 0.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ViewPreInflateConfig(
    @SerializedName("pre_feed")
    val preInflateFeed: Boolean = false,
    @SerializedName("preload_feed_in_fragment")
    val preloadFeedInFragment: Boolean = false,
    @SerializedName("preload_feed_in_scroll")
    val preloadFeedInScroll: Boolean = false,
    @SerializedName("preload_feed_in_launch")
    val preloadFeedInLaunch: Boolean = false,
    @SerializedName("preload_feed_count_in_fragment")
    val preloadFeedInFragmentCount: Int = 0

) : IDefaultValueProvider<ViewPreInflateConfig> {

    /**
     * Returns the same values as the constructor defaults, so under data-class equality this
     * equals ViewPreInflateConfig().
     */
    override fun create(): ViewPreInflateConfig {
        return ViewPreInflateConfig(
            preInflateFeed = false,
            preloadFeedInFragment = false,
            preloadFeedInScroll = false,
            preloadFeedInLaunch = false,
            preloadFeedInFragmentCount = 0
        )
    }
}
