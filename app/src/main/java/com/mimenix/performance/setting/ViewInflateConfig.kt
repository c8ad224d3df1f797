/*
 * Holds two Gson-mapped boolean flags, both false unless set, and supplies a default instance
 * through the settings library's default-value provider interface.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ViewInflateConfig(
        @SerializedName("local_media")
        private var localMedia: Boolean = false,

        @SerializedName("feed_fragment")
        private var feedFragment: Boolean = false
) : IDefaultValueProvider<ViewInflateConfig> {

    /**
     * Each call builds a new instance with both flags false.
     */
    override fun create(): ViewInflateConfig {
        return ViewInflateConfig()
    }

}
