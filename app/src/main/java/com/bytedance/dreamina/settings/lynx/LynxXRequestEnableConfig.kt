/*
 * Holds one flag read from the JSON field enable_x_request, defaulting to false, with create and
 * interceptor delegating to IConfig's defaults.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxXRequestEnableConfig(
    @SerializedName("enable_x_request")
    var enableXRequest: Boolean = false
) : IConfig<LynxXRequestEnableConfig> {
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()
}
