/*
 * Holds three values that Gson maps from JSON: a string key, a fractional percent and an integer
 * target group; create() returns the default instance.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LocalTestConfig(
    @SerializedName("local_test_key")
    val localTestKey: String = "",
    @SerializedName("percent")
    val percent: Double = 0.0,
    @SerializedName("target_group")
    val targetGroup: Int = 1
) : IDefaultValueProvider<LocalTestConfig> {

    /**
     * The defaults are percent 0.0 and target group 1.
     */
    override fun create(): LocalTestConfig {
        return LocalTestConfig()
    }
}
