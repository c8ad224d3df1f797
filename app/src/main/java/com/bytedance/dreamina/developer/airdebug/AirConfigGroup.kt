/*
 * Defines a settings group titled with the app name that holds two switches, one for
 * AirPlaneConfig's open-server flag and one for its push-to-server flag.
 */
package com.bytedance.dreamina.developer.airdebug

import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup

class AirConfigGroup : ConfigGroup() {

    override val title: String get() {
        return getString(R.string.app_name)
    }

    override fun createChildren(): List<BaseConfig> {
        return listOf(OpenAirDebugConfig(), AllowAirPushDataConfig())
    }

    override val key: String get() {
        return ""
    }

}
