/*
 * Holds input ANR settings that Gson maps from the SerializedName keys; by default it is disabled,
 * with a 15000 ms downgrade, 1000 ms looper wait, strategy 2 and score 7.5.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class InputAnrOptConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("downgradeTimeMS")
    val downgradeTimeMS: Int = 15000,
    @SerializedName("looperWaitMS")
    val looperWaitMS: Int = 1000,
    @SerializedName("strategy")
    val strategy: Int = 2,
    @SerializedName("deviceScore")
    val deviceScore: Float = 7.5f
) {

    fun defaultConfig(): InputAnrOptConfig {
        return InputAnrOptConfig()
    }
}
