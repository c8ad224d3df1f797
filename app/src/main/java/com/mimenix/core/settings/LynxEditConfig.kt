/*
 * Holds an enable flag that Gson reads from the "edit_enable" key; create() returns the default
 * instance, where the flag is true.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LynxEditConfig(
    @SerializedName("edit_enable")
    val enable: Boolean = true
) : IDefaultValueProvider<LynxEditConfig> {

    override fun create(): LynxEditConfig {
        return LynxEditConfig()
    }
}
