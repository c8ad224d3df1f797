/*
 * Holds one flag, enableOrderAdjustment, true by default; create and createDefault both return a
 * fresh default instance.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitPopupConfig (
    @SerializedName((("enableOrderAdjustment")))
    val enableOrderAdjustment:Boolean = true
) : IConfig<PippitPopupConfig> {
    override fun create(): PippitPopupConfig {
        return createDefault()
    }

    fun createDefault(): PippitPopupConfig {
        return PippitPopupConfig()
    }
}
