/*
 * Maps each category_info key to its list of items, defaulting to an empty map.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class EffectCategoryInfo(
    @SerializedName("category_info") val categoryInfo: Map<String, List<CategoryInfoItem>> = emptyMap()
)
