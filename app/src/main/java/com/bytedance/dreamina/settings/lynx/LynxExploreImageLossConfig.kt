/*
 * Gson-mapped config carrying one group string from JSON field group, defaulting to v0.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxExploreImageLossConfig(
    @SerializedName("group")
    val group: String = "v0"
) : IConfig<LynxExploreImageLossConfig> {

}
