/*
 * Holds one Gson-mapped enable switch, false by default, read through isEnabled.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class BoostConfigAB(
    @SerializedName("enable")
    private var enable: Boolean = false
): IConfig<BoostConfigAB> {

    fun isEnabled() = enable
}
