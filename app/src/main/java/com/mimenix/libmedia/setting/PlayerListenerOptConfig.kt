/*
 * Holds two listener flags read from the JSON keys "enable" and "enable_independent_listener",
 * both defaulting to false. Each flag is exposed as a lazy value taken from the
 * PlayerListenerOptConfigSetting config.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

data class PlayerListenerOptConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("enable_independent_listener")
    val enableIndependentListener: Boolean = false
) : IConfig<PlayerListenerOptConfig> {

    companion object {

        /**
         * Evaluated once on first access, so later config updates do not change it.
         */
        val enableLazy = lazy {
            (obtainConfig(PlayerListenerOptConfigSetting::class) as PlayerListenerOptConfig).enable
        }

        val enableIndependentListenerLazy = lazy {
            (obtainConfig(PlayerListenerOptConfigSetting::class) as PlayerListenerOptConfig).enableIndependentListener
        }
    }
}
