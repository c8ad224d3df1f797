/*
 * Holds one page of AIGC effect items read by Gson; nextOffset and hasMore drive paging, and the
 * item list may be null.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectItem

data class AIGCEffectResponseData(
    @SerializedName("next_offset")
    val nextOffset: Int = 0,
    @SerializedName("has_more")
    val hasMore: Boolean = true,
    @SerializedName("aigc_item_list")
    val aigcItemList: List<ArtistEffectItem>? = null
)
