package com.mimenix.effectplatform.brand.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.brand.BrandEffectItem

data class BrandListResponseData(
    @SerializedName("next_cursor")
    val cursor: Int = 0,
    @SerializedName("has_more")
    val hasMore: Boolean = true,
    @SerializedName("resource_info_list")
    private val _list: List<BrandEffectItem>? = null,
    @SerializedName("count_map")
    val countMap: Map<String, Int> = mapOf()
) {
    val list: List<BrandEffectItem>
        get() = _list ?: emptyList<BrandEffectItem>()
}
