/*
 * Holds one enable flag that is off by default; create() supplies a fresh default instance through
 * IDefaultValueProvider.
 */
package com.mimenix.lynx.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LatchConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
): IDefaultValueProvider<LatchConfig> {

    override fun create(): LatchConfig = LatchConfig()

    companion object {
        const val defaultValue = 0
    }
}
