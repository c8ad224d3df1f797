/*
 * Holds the edit-session report settings read by Gson from enable and session_size, defaulting to
 * false and 0. It keeps IConfig's create and interceptor behaviour.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class EditSessionSeqReportConfig(
    @SerializedName(value = "enable")
    val enable: Boolean = false,
    @SerializedName(value = "session_size")
    val sessionSize: Int = 0
): IConfig<EditSessionSeqReportConfig> {
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()
}
