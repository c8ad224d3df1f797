/*
 * Single Gson-mapped "enable" flag for IPC optimization, false unless JSON sets it.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class IpcOptConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
) {
    fun defaultConfig(): IpcOptConfig {
        return IpcOptConfig()
    }
}
