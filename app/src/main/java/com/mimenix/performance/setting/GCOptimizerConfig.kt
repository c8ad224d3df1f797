/*
 * Holds garbage-collection tuning settings that Gson reads from JSON, with each SerializedName key
 * mapped onto a field; every value defaults to false or zero.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class GCOptimizerConfig(

    @SerializedName("gc_optimizer")
    val gcOptimizer: Boolean = false,

    @SerializedName("gc_minFreeRatio")
    val minFreeRatio: Float = 0f,

    @SerializedName("gc_maxFreeRatio")
    val maxFreeRatio: Float = 0f,

    @SerializedName("gc_startupRatio")
    val startupRatio: Float = 0f
) {

    fun defaultConfig(): GCOptimizerConfig {
        return GCOptimizerConfig()
    }

}
