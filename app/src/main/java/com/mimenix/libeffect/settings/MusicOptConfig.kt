/*
 * IConfig value for the music_load_opt setting; Gson fills fields by serialized name, and absent
 * keys keep their defaults.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MusicOptConfig(
    @SerializedName("enable_preload")
    private var enablePreload: Boolean = false,
    @SerializedName("enable_preload_2")
    private var enablePreload2: Boolean = false,
    @SerializedName("memory_cache_time")
    private var memoryCacheTime: Long = 0L
): IConfig<MusicOptConfig>
