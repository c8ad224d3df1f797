/*
 * Explore-tab style settings that Gson reads from the JSON keys is_irregular and irregular_image.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class InspirationExploreTabStyleConfig(
    @SerializedName("is_irregular") val isIrregular: Boolean? = null,
    @SerializedName("irregular_image") val irregularImage: String? = null,
)
