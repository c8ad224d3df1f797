/*
 * Gson wrapper for a theater search reply whose data may be null.
 */
package com.bytedance.dreamina.storyimpl

import com.google.gson.annotations.SerializedName

data class TheaterSearchResponse(
    @SerializedName("data")
    val data: TheaterSearchData?
)
