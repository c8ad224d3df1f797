/*
 * Gson-mapped thread pool settings; each field falls back to its default when built without
 * arguments.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName

data class ThreadPoolOptConfig(
    @SerializedName("enable")
    val enable: Boolean = true,

    @SerializedName("core_thread_count")
    val coreThreadCount: Int = 32,

    @SerializedName("max_thread_count")
    val maxThreadCount: Int = 54,

    @SerializedName("dredge_interval")
    val dredgeInterval: Int = 10,

    @SerializedName("enableSyncThreadName")
    val enableSyncThreadName: Boolean = true,
) {
    /**
     * Ignores this instance's values and returns a fresh config holding every default, such as 32
     * core threads.
     */
    fun create(): ThreadPoolOptConfig {
        return ThreadPoolOptConfig()
    }
}
