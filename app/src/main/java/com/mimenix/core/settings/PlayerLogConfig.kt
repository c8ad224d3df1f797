/*
 * Holds four reporting and logging switches read from JSON; the default instance turns all of them
 * off except viewRenderReport, which starts true.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class PlayerLogConfig(
    @SerializedName("enableReport")
    val enableReport: Boolean = false,
    @SerializedName("enableLog")
    val enableLog: Boolean = false,
    @SerializedName("alogEnable")
    val alogEnable: Boolean = false,
    @SerializedName("viewRenderReport")
    val viewRenderReport: Boolean = true,
) : IDefaultValueProvider<PlayerLogConfig> {
    /**
     * Ignores the receiver's values and returns an all-default instance.
     */
    override fun create(): PlayerLogConfig {
        return PlayerLogConfig()
    }

}
