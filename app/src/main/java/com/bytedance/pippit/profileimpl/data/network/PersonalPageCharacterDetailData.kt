package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.annotations.SerializedName

/**
 * One character and a page of its works, from the character detail response.
 */
data class PersonalPageCharacterDetailData(
    @SerializedName("character")
    val character: PersonalPageCharacterDto? = null,
    @SerializedName("count")
    val count: String? = null,
    @SerializedName("works")
    val works: List<InspirationItem>? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
)
