/*
 * Gson-mapped config with one enable switch, which is true when the key is absent.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class BuildSerialConfig(
    @SerializedName("enable")
    val enable: Boolean = true
): IConfig<BuildSerialConfig>
