/*
 * Gson-mapped help-center parameters: an entrance code, a label and a URL. When the JSON leaves
 * out a field, the field keeps its default.
 */
package com.bytedance.dreamina.settings.nativesettings.utils

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class HelpCenterParamsConfig(
    @SerializedName("entrance")
    val entrance: String = "IM8700-4028",
    @SerializedName("text")
    val text: String = "帮助中心",
    @SerializedName("url")
    val url: String = "https://helpdesk.example/sites/standalone/helpcenter/home-aweme/index.html?",
) : IConfig<HelpCenterParamsConfig> {

    /**
     * Each call builds a new instance with every field at its default value.
     */
    override fun create() = HelpCenterParamsConfig()
}
