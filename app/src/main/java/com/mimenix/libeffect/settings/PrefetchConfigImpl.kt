/*
 * Gson-mapped holder for an optional launch flag and private cache validity time, both null by
 * default.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName

data class PrefetchConfigImpl(
    @SerializedName("app_launch")
    val appLaunch: Boolean? = null,
    @SerializedName("cache_valid_time")
    private val cacheValidTime: Long? = null) {
}
