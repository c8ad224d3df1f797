/*
 * Gson-mapped showcase detail payload carrying the inspirations read from inspiration_list.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingShowcaseDetailData(
    @SerializedName("inspiration_list")
    var inspirations: List<MarketingInspiration> = emptyList()
)
