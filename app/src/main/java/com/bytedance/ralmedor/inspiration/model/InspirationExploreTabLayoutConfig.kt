/*
 * Gson model for a tab's layout type, kept as a nullable string.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class InspirationExploreTabLayoutConfig(
    @SerializedName("layout_type") val layoutType: String? = null
)
