/*
 * Carries the Fresco download thread-pool sizes read from JSON. Since all parameters have
 * defaults, absent fields keep the values shown.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName

data class FrescoThreadPoolConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("min_device_score")
    val minDeviceScore: Float = 8.3f,
    @SerializedName("core_download_thread_size")
    val coreDownloadThreadSize: Int = 8,
    @SerializedName("max_download_thread_size")
    val maxDownloadThreadSize: Int = 8
)
