/*
 * Holds one flag that Gson reads from the "set_free" key; create() returns the default instance,
 * where the flag is false.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class FixManualFaceLiftVipConfig(
    @SerializedName("set_free")
    val setFree: Boolean = false
) : IDefaultValueProvider<FixManualFaceLiftVipConfig> {

    override fun create(): FixManualFaceLiftVipConfig {
        return FixManualFaceLiftVipConfig()
    }
}
