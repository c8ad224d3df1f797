/*
 * Gson-mapped config whose group defaults to "v0", unlike the two framework configs, which default
 * to "v1".
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FrameworkUpdateV2SubExploreChannelConfig (
    @SerializedName("group")
    private val group: String = "v0"
) : IConfig<FrameworkUpdateV2SubExploreChannelConfig>
