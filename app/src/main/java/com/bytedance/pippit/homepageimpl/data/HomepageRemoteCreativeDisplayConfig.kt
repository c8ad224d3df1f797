package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeDisplayConfig(
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("interaction_info") val interactionInfo: HomepageRemoteCreativeInteractionInfo? = null,
)
