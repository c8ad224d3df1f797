/*
 * Gson field mapping for a theater search request; searchId and cursor are nullable, and scene is
 * 1 unless a value is passed.
 */
package com.bytedance.dreamina.storyimpl

import com.google.gson.annotations.SerializedName

data class TheaterSearchRequest(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("count")
    val count: Long,
    @SerializedName("search_id")
    val searchId: String?,
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("source")
    val source: String,
    @SerializedName("scene")
    val scene: Int = 1
)
