package com.bytedance.dreamina.storyimpl.creation

/** Result of smart-cropping an avatar: the cropped asset's id and its image link. */
data class CropImageResult(
    val assetId: String?,
    val aliLink: String?
)
