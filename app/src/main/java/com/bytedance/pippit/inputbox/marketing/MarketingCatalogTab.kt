/*
 * Tab that Gson reads from tab_id and name, with both defaulting to empty strings.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingCatalogTab(
    @SerializedName("tab_id") val tabId: String = "",
    @SerializedName("name") val name: String = ""
)
