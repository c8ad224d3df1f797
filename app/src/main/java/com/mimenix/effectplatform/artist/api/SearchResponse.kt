/*
 * Holds one page of effect search results parsed from JSON by Gson, with hasMore and nextOffset
 * describing whether and where to request the following page.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import java.io.Serializable

/**
 * Every parameter has a default, so keys absent from the JSON keep these values; sysTime has no
 * SerializedName and uses its own field name as key.
 */
data class SearchResponse(
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("next_offset")
    val nextOffset: Int = 0,
    @SerializedName("search_id")
    val searchId: String = "",
    @SerializedName("request_id")
    val requestId: String = "",
    @SerializedName("is_search_result")
    val isSearchResult: Boolean = false,
    @SerializedName("effect_item_list")
    val effectItemList: List<ArtistEffectItem>? = listOf(),
    @SerializedName("empty_search_reason")
    val emptySearchReason: Int = 0,
    val sysTime: Long = 0L): Serializable
