/*
 * Maps one page of a collected-effects list from JSON: the next offset for the following request,
 * a has-more flag, the page's items, and entries that cannot be removed.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.ArtistForbidDeleteInfo

data class CollectedPageListResponseData(
    @SerializedName("next_offset") val cursor: Int = 0,
    @SerializedName("has_more") val hasMore: Boolean = true,
    @SerializedName("effect_item_list") private val _list: List<ArtistEffectItem>? = null,
    @SerializedName("disable_remove_list") val disableRemoveList: List<ArtistForbidDeleteInfo> = emptyList(),
) {

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString; it starts at 0.
     */
    var sysTime: Long = 0

    // A missing item list in the response is treated as empty.
    val list: List<ArtistEffectItem>
        get() = _list ?: emptyList()
}
