package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * Same shape as BoostConfigAB: only "enable" is read, defaulting to false.
 */
data class BoostConfigWhitelist(
    @SerializedName("enable")
    private var enable: Boolean = false
): IConfig<BoostConfigWhitelist> {

    fun isEnabled() = enable
}
