/*
 * Carries one group setting, read from the "group" key, and provides a default instance whose
 * group is "v2".
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class PanelOpenOptConfig(
    @SerializedName("group")
    private val group: String = "v2",
) : IDefaultValueProvider<PanelOpenOptConfig> {

    /**
     * Delegates to createConfig, so both calls yield an equal default instance.
     */
    override fun create(): PanelOpenOptConfig {
        return createConfig()
    }

    fun createConfig(): PanelOpenOptConfig {
        return PanelOpenOptConfig()
    }

}
