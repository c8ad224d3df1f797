/*
 * Gson-mapped configuration with one group string that defaults to "v0"; create returns a fresh
 * default instance.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AccessDeepSeekConfig(
    @SerializedName("group") val group: String = "v0"
) : IConfig<AccessDeepSeekConfig> {

    override fun create(): AccessDeepSeekConfig {
        return AccessDeepSeekConfig()
    }
}
