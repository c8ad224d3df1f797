package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A start and end index pair, each defaulting to 0.
 */
data class StringPosition(
    @SerializedName("start")
    val start: Int = 0,
    @SerializedName("end")
    val end: Int = 0
) : Serializable
