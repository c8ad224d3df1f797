package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson leaves missing fields
 * false.
 */
data class MainThreadVerifyClassConfig(
    @SerializedName("opt_main_thread")
    private val optMainThread: Boolean = false,
    @SerializedName("opt_disable_verify_class")
    val optDisableVerifyClass: Boolean = false,
    @SerializedName("enable_verify_apex_art")
    private val enableVerifyApexArt: Boolean = false
) : IConfig<MainThreadVerifyClassConfig> {
    /** Whether class verification stays on: off only when the setting disables it. */
    fun value(): Boolean = !optDisableVerifyClass
}
