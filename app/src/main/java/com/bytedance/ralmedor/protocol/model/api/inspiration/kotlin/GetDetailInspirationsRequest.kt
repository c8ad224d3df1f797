package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 详情页灵感流列表获取
 */
data class GetDetailInspirationsRequest(
    @SerializedName("tab")
    val tab: Int? = null,

    @SerializedName("num")
    val num: Int? = null,

    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null,

    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("direction")
    val direction: Int? = null,

    @SerializedName("req_version")
    val reqVersion: Int? = null,

    @SerializedName("with_image_watermark_info")
    val withImageWatermarkInfo: Boolean? = null,

    @SerializedName("with_video_watermark_info")
    val withVideoWatermarkInfo: Boolean? = null,
) : Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
