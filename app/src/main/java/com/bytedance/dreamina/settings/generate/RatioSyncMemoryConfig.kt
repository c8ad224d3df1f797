/*
 * Gson-mapped config with one flag read from the JSON key "enabled". create() returns a fresh
 * instance with enabled false.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class RatioSyncMemoryConfig constructor(
    @SerializedName("enabled")
    private val enabled: Boolean = false
): IConfig<RatioSyncMemoryConfig> {
    override fun create(): RatioSyncMemoryConfig {
        return RatioSyncMemoryConfig()
    }
}
