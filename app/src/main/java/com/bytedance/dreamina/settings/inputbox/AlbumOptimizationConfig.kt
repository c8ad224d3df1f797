/*
 * Holds the album test's group name and two flags, read from "group", "enable" and
 * "optimization_enabled". The constructor defaults are group "v0" with both flags off. The helpers
 * test the group so that "v3" counts as both v1 and v2.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * 相册优化方案测试
 * v0 为线上兜底方案
 * v3 为 v1 + v2
 **/
data class AlbumOptimizationConfig(
    @SerializedName("group")
    val group: String? = "v0",
    @SerializedName("enable")
    val isEnabled: Boolean = false,
    @SerializedName("optimization_enabled")
    val optimizationEnabled: Boolean = false
) : IConfig<AlbumOptimizationConfig> {
    companion object {}

    override fun create(): AlbumOptimizationConfig = createDefault()


    fun createDefault() = AlbumOptimizationConfig()

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * A null or unrecognised group, including the default "v0", matches neither helper.
     */
    fun isV2OrV3() = group == "v2" || group == "v3"

    fun isV1OrV3() = group == "v1" || group == "v3"


}
