/*
 * Gson-mapped config with a single enable flag that defaults to false.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SourceGuideConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<SourceGuideConfig>
