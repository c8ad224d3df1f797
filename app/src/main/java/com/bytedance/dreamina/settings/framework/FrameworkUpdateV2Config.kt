/*
 * The config returned by the V2 settings; its group defaults to "v1", which is also the fallback's
 * value.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FrameworkUpdateV2Config (
    @SerializedName("group")
    private val group: String = "v1"
) : IConfig<FrameworkUpdateV2Config>
