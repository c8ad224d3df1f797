/*
 * Holds a single enable switch from JSON key enable, defaulting to false.
 */
package com.mimenix.gallery.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AIShortsEntranceConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<AIShortsEntranceConfig>
