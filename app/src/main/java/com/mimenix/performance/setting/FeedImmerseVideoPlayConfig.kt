/*
 * Gson-mapped config with two boolean switches and a preload thread priority that defaults to -10,
 * typed through IConfig as itself.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FeedImmerseVideoPlayConfig(
    @SerializedName("async_init")
    val asyncInit: Boolean = false,
    @SerializedName("opt_thread_priority")
    val optThreadPriority: Boolean = false,
    @SerializedName("preload_thread_priority")
    val preloadThreadPriority: Int = -10
) : IConfig<FeedImmerseVideoPlayConfig>
