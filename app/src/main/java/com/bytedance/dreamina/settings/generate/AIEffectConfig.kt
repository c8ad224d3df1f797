/*
 * Gson-mapped config holding an enable flag and icon text, which default to false and null.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class AIEffectConfig(
    @SerializedName("AI_EFFECT_ENABLE") private var aiEffectEnable: Boolean = false,
    @SerializedName("AI_EFFECT_ICON") private var aiEffectIcon: String? = null
): IConfig<AIEffectConfig> {
    /**
     * Returns a new default and ignores this instance's field values, so it never copies what was
     * parsed.
     */
    override fun create(): AIEffectConfig = defaultConfig()

    fun defaultConfig() : AIEffectConfig {
        return AIEffectConfig(false,null)
    }

    override fun interceptor(): IConfigInterceptor?{
        return super.interceptor()
    }
}
