/*
 * Carries the simple player surface options, parsed by Gson from their annotated keys, and shares
 * one obtained instance through its companion.
 */
package com.mimenix.libmedia.setting.simplayer

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

data class SimplePlayerSurfaceOptConfig(
    @SerializedName("enable_bind_opt")
    private val enableBindOpt: Boolean = false,
    @SerializedName("use_native_render")
    private val useNativeRender: Boolean = true,
) : IConfig<SimplePlayerSurfaceOptConfig> {

    companion object {
        /**
         * Kotlin's default lazy runs obtainConfig once, under a lock, on first access, and later
         * reads reuse that value.
         */
        val config by lazy {
            obtainConfig(SimplePlayerSurfaceOptSetting::class)
        }
    }

    override fun create(): SimplePlayerSurfaceOptConfig {
        return super.create() as SimplePlayerSurfaceOptConfig
    }
}
