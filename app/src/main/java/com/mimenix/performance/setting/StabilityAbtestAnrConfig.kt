/*
 * Gson-mapped "cache" and "thread" flags, both false by default; defaultConfig returns a new
 * instance with those defaults rather than a copy.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class StabilityAbtestAnrConfig(
        @SerializedName("cache")
    val cache: Boolean = false,
        @SerializedName("thread")
    val thread: Boolean = false,
) {
    fun defaultConfig(): StabilityAbtestAnrConfig {
        return StabilityAbtestAnrConfig()
    }
}
