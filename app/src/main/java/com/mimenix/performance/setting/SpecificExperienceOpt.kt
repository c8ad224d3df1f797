/*
 * Gson-mapped experience options: an enable flag plus fast, fluency and simple mode floats under
 * snake_case keys, all false or zero by default.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class SpecificExperienceOpt(
    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("fast_mode")
    val fastMode: Float = 0f,

    @SerializedName("fluency_mode")
    val fluencyMode: Float = 0f,

    @SerializedName("simple_mode")
    val simpleMode: Float = 0f,

) {

    fun defaultConfig(): SpecificExperienceOpt {
        return SpecificExperienceOpt()
    }

}
