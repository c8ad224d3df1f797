/*
 * Gson-mapped "enable" flag, false by default; defaultConfig builds a new all-default instance.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class OptimizeSpApply(
    @SerializedName("enable")
    val enable: Boolean = false,
) {
    fun defaultConfig(): OptimizeSpApply {
        return OptimizeSpApply()
    }
}
