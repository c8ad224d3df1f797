/*
 * Holds launch video settings that Gson fills by their serialized names. Any field absent from the
 * JSON keeps its false or 0 default, and create() defers to IConfig.
 */
package com.bytedance.dreamina.settings.launch

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LaunchVideoABConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("androidLoadDuration")
    val androidLoadDuration: Int = 0,
    @SerializedName("androidStaticLaunchScreenDuration")
    val androidStaticLaunchScreenDuration: Int = 0,
    @SerializedName("showOnlyDailyFirstTime")
    val showOnlyDailyFirstTime: Boolean = false,
) : IConfig<LaunchVideoABConfig> {

    override fun create(): LaunchVideoABConfig = super.create()
}
