package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeInteractionInfo(
    @SerializedName("text") val text: String? = null,
    @SerializedName("leading_images") val leadingImages: List<HomepageRemoteCreativeInteractionImage>? = null,
)
