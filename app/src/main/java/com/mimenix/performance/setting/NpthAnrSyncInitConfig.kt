/*
 * Gson-mapped "sync" flag, false by default; defaultConfig returns a new instance with sync false.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class NpthAnrSyncInitConfig(
    @SerializedName("sync")
    val sync: Boolean = false,
) {
    fun defaultConfig(): NpthAnrSyncInitConfig {
        return NpthAnrSyncInitConfig()
    }
}
