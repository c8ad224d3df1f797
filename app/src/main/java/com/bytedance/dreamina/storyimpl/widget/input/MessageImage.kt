package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

/**
 * 消息的图片内容
 */
data class MessageImage(
    @SerializedName("image")
    private val image: ImageAsset
)
