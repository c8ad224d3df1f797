package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName

/**
 * Pairs an optional regex string with a count limit; they default to null and 0.
 */
data class FilterPathConfig(
    @SerializedName("regex")
    val regex: String? = null,
    @SerializedName("limit_count")
    val limitCount: Int = 0
)
