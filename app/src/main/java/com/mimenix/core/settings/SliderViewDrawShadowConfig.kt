/*
 * Gson-mapped single enable flag, on by default.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class SliderViewDrawShadowConfig(
    @SerializedName("enable")
    val enable: Boolean = true
) : IDefaultValueProvider<SliderViewDrawShadowConfig> {

    override fun create(): SliderViewDrawShadowConfig {
        // The explicit true matches the constructor default, so both paths give the same value.
        return SliderViewDrawShadowConfig(enable = true)
    }
}
