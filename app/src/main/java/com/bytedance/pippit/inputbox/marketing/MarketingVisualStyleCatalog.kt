/*
 * Gson model of a style catalog: its tabs plus the style list, each defaulting to empty when
 * absent.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingVisualStyleCatalog(
    @SerializedName("tab_list")
    val tabs: List<MarketingCatalogTab> = emptyList(),
    @SerializedName("marketing_video_visual_style_list")
    val styles: List<MarketingVisualStyle> = emptyList(),
)
