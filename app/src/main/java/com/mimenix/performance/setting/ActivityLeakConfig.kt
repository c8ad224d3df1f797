/*
 * Holds one enable flag that Gson reads from JSON. create() returns a fresh disabled instance.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ActivityLeakConfig(
    @SerializedName(value = "enable")
    val enable: Boolean = false,
) : IDefaultValueProvider<ActivityLeakConfig> {
    override fun create() = ActivityLeakConfig()
}
