/*
 * Gson response model holding the explore tab list, which may be null.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class InspirationExploreTabConfigResponseData(
    @SerializedName("tab_list") val tabItemList: List<InspirationExploreTabItem>? = null
)
