/*
 * Holds an enable flag that Gson reads from the "enable" key; create() returns the default
 * instance, where the flag is false.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LynxPlayerHlsConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IDefaultValueProvider<LynxPlayerHlsConfig> {

    override fun create(): LynxPlayerHlsConfig {
        return LynxPlayerHlsConfig()
    }
}
