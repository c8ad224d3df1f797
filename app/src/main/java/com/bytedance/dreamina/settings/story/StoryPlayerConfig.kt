/*
 * Gson-mapped player settings: volume_balance_enable defaults to false and target_volume to null,
 * so the no-argument constructor used by the settings implementation yields a usable default.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class StoryPlayerConfig(
    @SerializedName("volume_balance_enable")
    val volumeBalanceEnable: Boolean = false,
    @SerializedName("target_volume")
    val targetVolume: Float? = null,
) : IConfig<StoryPlayerConfig> {
    override fun create(): StoryPlayerConfig {
        return super.create() as StoryPlayerConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
