/*
 * Holds download thread-pool settings that Gson maps from enable, core_download_thread_size and
 * max_download_thread_size; create() returns the defaults, which are disabled with eight core and
 * eight maximum threads, and every field is private.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class NetDownloadThreadConfig(
    @SerializedName("enable")
    private var enable: Boolean = false,

    @SerializedName("core_download_thread_size")
    private var coreDownloadThreadSize: Int = 8,

    @SerializedName("max_download_thread_size")
    private var maxDownloadThreadSize: Int = 8
) : IDefaultValueProvider<NetDownloadThreadConfig> {
    override fun create(): NetDownloadThreadConfig {
        return NetDownloadThreadConfig()
    }
}
