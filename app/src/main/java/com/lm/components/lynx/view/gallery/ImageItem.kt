package com.lm.components.lynx.view.gallery

import com.google.gson.annotations.SerializedName

/**
 * 图片项数据类
 * @param src 图片URL
 * @param status 图片状态
 */
data class ImageItem(
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("status")
    val status: Double = 0.0
)
