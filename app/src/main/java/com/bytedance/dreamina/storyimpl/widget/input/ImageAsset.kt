package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

/** An uploaded image in a message: its size and asset id, as VideoAsset is for videos. */
data class ImageAsset(
    @SerializedName("metadata")
    private val metadata: ImageMetadata,
    @SerializedName("asset_id")
    private val assetId: String
)
