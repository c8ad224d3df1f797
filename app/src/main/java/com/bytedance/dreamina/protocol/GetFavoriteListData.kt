/*
 * One page of favorite effect items from Gson, with hasMore and nextOffset for asking for the
 * following page.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetFavoriteListData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Int? = null,
    @SerializedName("item_list")
    val itemList: List<EffectItem>? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
