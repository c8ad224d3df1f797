package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

/** Pixel size of an image in a message. */
data class ImageMetadata(
    @SerializedName("width")
    private val width: Int,
    @SerializedName("height")
    private val height: Int
)
