/*
 * Gson model wrapping a slide_configs list, which stays null when the key is absent.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxSlideConfig(
    @SerializedName("slide_configs")
    val slideConfigs: List<SlideConfig>? = null
) : IConfig<LynxSlideConfig>
