/*
 * Holds two flags read from JSON by Gson: one for showing the clean-cache entry, default on, and
 * one for the reboot clean task, default off.
 */
package com.bytedance.ralmedor.diskcleanapi.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class DiskCleanTechConfig(

    @SerializedName("show_clean_cache_entry")
    val showCleanCacheEntry: Boolean = true,

    @SerializedName("enable_reboot_clean_task")
    val enableRebootCleanTask: Boolean = false
) : IConfig<DiskCleanTechConfig>
