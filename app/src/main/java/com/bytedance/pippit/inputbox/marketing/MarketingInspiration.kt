package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

/**
 * Marketing inspiration data model.
 */
data class MarketingInspiration (
    @SerializedName("inspiration_id")
    val inspirationId: String = "",

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("prompt")
    val prompt: String? = null,

    @SerializedName("cover_info")
    val coverInfo: MarketingCoverInfo? = null,

    @SerializedName("content_info")
    val contentInfo: MarketingContentInfo? = null,

    @SerializedName("template_info")
    val templateInfo: MarketingTemplateInfo? = null,

    @SerializedName("materials")
    val materials: List<MarketingMaterialInfo> = emptyList()
)
