/*
 * Holds the plan B switch that Gson fills from the enable_plan_b field; create casts the IConfig
 * default back to this type.
 */
package com.bytedance.dreamina.settings.profile

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 个人中心阶段2 ABTest Settings 配置。
 *
 * 默认 false，不启用方案B。
 */
data class ProfilePhase2Config(
    @SerializedName("enable_plan_b") val enablePlanB: Boolean = false,
) : IConfig<ProfilePhase2Config> {
    override fun create(): ProfilePhase2Config = super.create() as ProfilePhase2Config
}
