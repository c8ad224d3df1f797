/*
 * Holds an A/B group parsed from the JSON key "group", defaulting to "v1"; isV2 tests for "v2".
 */
package com.mimenix.upload.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class TosSpaceOptimizeAb(
    @SerializedName("group")
    private val group: String = "v1"
) : IConfig<TosSpaceOptimizeAb> {

    fun isV2() = group == "v2"
}
