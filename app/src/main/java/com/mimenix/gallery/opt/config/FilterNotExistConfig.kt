package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds three check-count limits read from snake_case JSON keys. Each limit defaults to -1 when
 * the object is built without arguments.
 */
data class FilterNotExistConfig(
    @SerializedName("preload_min_check_count")
    val preloadMinCheckCount: Int = -1,
    @SerializedName("normal_min_check_count")
    val normalMinCheckCount: Int = -1,
    @SerializedName("max_check_count")
    val maxCheckCount: Int = -1
) : Serializable
