/*
 * Holds whether the watermark is shown, parsed from is_show_watermark; the flag is nullable and is
 * true when built with no arguments.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AIWatermarkSwitchConfig(
    @SerializedName("is_show_watermark")
    val isSwitchOn: Boolean? = true,
) : IConfig<AIWatermarkSwitchConfig> {

    override fun create(): AIWatermarkSwitchConfig {
        return super.create() as AIWatermarkSwitchConfig
    }
}
