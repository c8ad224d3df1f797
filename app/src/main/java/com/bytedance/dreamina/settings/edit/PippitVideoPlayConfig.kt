/*
 * Holds one enable flag, filled by Gson from the JSON field enable and false by default; create
 * and createDefault both return a fresh default.
 */
package com.bytedance.dreamina.settings.edit

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitVideoPlayConfig(
    @SerializedName("enable")
    private val enable: Boolean = false,
) : IConfig<PippitVideoPlayConfig> {
    override fun create(): PippitVideoPlayConfig {
        return createDefault()
    }

    fun createDefault() = PippitVideoPlayConfig()

    fun getEnable() = enable
}
