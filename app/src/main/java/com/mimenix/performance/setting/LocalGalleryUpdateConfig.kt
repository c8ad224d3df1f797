/*
 * Single Gson-mapped "enable" flag for local gallery updates, false unless JSON sets it.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class LocalGalleryUpdateConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
) {
    fun defaultConfig(): LocalGalleryUpdateConfig {
        return LocalGalleryUpdateConfig()
    }
}
