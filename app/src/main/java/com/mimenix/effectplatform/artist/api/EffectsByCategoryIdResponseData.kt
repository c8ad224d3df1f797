/*
 * Gson model for one page of effects: the items, paging state in has_more and next_offset, a total
 * count, the request id and order info.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.ArtistOrderInfo

data class EffectsByCategoryIdResponseData(
    @SerializedName("effect_item_list")
    var effectItemList: List<ArtistEffectItem> = emptyList(),
    @SerializedName("has_more")
    var hasMore: Boolean = true,
    @SerializedName("next_offset")
    var nextOffset: Int = 0,
    @SerializedName("total_count")
    var totalCount: Int = 0,
    @SerializedName("request_id")
    var requestId: String = "",
    @SerializedName("order_info")
    var orderInfo: ArtistOrderInfo = ArtistOrderInfo.emptyArtistOrderInfo,
)
