/*
 * Carries a benefit id and its per-template count, both defaulting to zero.
 */
package com.lemon.lv.clipmonetize.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx both read count from the count_in_template key.
 */
@Serializable
data class Benefits(
    @SerialName("id")
    @SerializedName("id")
    val id: Long = 0L,

    @SerialName("count_in_template")
    @SerializedName("count_in_template")
    val count: Int = 0,
) : java.io.Serializable
