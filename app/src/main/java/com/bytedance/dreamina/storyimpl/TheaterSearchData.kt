/*
 * Gson-mapped page of theater search results: raw inspiration objects, plus search id, cursor and
 * has_more for paging; every field nullable.
 */
package com.bytedance.dreamina.storyimpl

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class TheaterSearchData(
    @SerializedName("inspiration_list")
    val inspirationList: List<JsonObject>?,

    @SerializedName("search_id")
    val searchId: String?,

    @SerializedName("cursor")
    val cursor: String?,

    @SerializedName("has_more")
    val hasMore: Boolean?,
)
