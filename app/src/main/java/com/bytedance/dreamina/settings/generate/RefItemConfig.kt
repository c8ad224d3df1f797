package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName

/**
 * One reference choice offered for image-to-image: its id, display name and sample image.
 */
data class RefItemConfig(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String = ""
)
