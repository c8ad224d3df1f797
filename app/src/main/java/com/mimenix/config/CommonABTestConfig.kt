/*
 * Holds a common A/B test switch, read from the enable JSON field and false by default.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class CommonABTestConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IDefaultValueProvider<CommonABTestConfig> {

    override fun create(): CommonABTestConfig {
        return CommonABTestConfig()
    }
}
