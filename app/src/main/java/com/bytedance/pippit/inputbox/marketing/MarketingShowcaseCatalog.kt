/*
 * Gson-mapped showcase catalog holding the groups read from group_list.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingShowcaseCatalog(
    @SerializedName("group_list")
    var groups: List<MarketingShowcaseGroup> = emptyList()
)
