/*
 * Gson-mapped catalog response that bundles an optional banner with a tab list and a hook list,
 * both of which default to empty.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingHookCatalog(
    @SerializedName("banner") val banner: MarketingHookBanner? = null,
    @SerializedName("tab_list") val tabs: List<MarketingCatalogTab> = emptyList(),
    @SerializedName("hook_list") val hooks: List<MarketingHook> = emptyList(),
)
