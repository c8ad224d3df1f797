/*
 * Sets the limits a media picker applies, read by Gson with a default for every field; sizes are
 * in bytes and durations in milliseconds.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

data class PickSettings (
    // 可选择的类型
    @SerializedName("type")
    val type: String = "all",
    //最大选择数量
    @SerializedName("limit")
    val limit:Int = 1,
    // 是否允许多选
    @SerializedName("mulitple")
    val isMultiple:Boolean = true,
    // 是否显示时长
    val isShowTime: Boolean = false,
    // 图片大小限制
    @SerializedName("image_size_limit")
    val imageSizeLimit: Long = 10 * 1024 * 1024, // 默认10MB
    // 视频大小限制
    @SerializedName("video_size_limit")
    val videoSizeLimit: Long = (40 * 1024 * 1024 ), // 默认 40MB
    // 最大视频时长，毫秒
    @SerializedName("max_video_duration")
    val maxVideoDuration: Long = 15 * 1000, // 默认15s
    // 最大图片长边尺寸, 像素
    @SerializedName("max_long_side_size")
    val maxLongSideSize: Int = 2560 // 默认2560
)
