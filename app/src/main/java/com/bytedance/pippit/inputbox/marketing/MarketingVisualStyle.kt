/*
 * Gson model of one marketing video visual style: its tab, name, intro, cover and linked
 * inspiration.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor. Gson uses it,
 * so fields missing from the JSON keep these defaults.
 */
data class MarketingVisualStyle(
    @SerializedName("marketing_video_visual_style_id")
    val styleId: String = "",
    @SerializedName("tab_id")
    val tabId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("intro")
    val intro: String? = null,
    @SerializedName("cover_uri")
    private val coverUri: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("inspiration_id")
    private val inspirationId: String? = null,
    @SerializedName("inspiration")
    val inspiration: MarketingInspiration? = null,
)
