package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

/**
 * 消息的视频内容
 */
data class MessageVideo(
    @SerializedName("video")
    private val video: VideoAsset
)
