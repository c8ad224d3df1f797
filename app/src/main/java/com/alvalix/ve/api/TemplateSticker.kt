/*
 * Holds one sticker of a template as parsed by Gson, with snake_case JSON keys mapped to
 * properties through @SerializedName; only the timing fields stay mutable after parsing.
 */
package com.alvalix.ve.api

import com.google.gson.annotations.SerializedName

data class TemplateSticker constructor(
    /**
     * @brief 贴纸的索引标识
     */
    val index: Int,

    /**
     * @brief 贴纸的开始时间
     */
    @SerializedName("start_time")
    var startTime: Float = 0f,

    /**
     * @brief 贴纸的持续时间
     */
    var duration: Float = 0f,

    /**
     * @brief 贴纸的包围盒
     */
    @SerializedName("bounding_box")
    val box: List<Float> = emptyList(),

    /**
     * @brief 是否emoji贴纸*
     */
    @SerializedName("is_emoji")
    val isEmoji: Boolean = false,

    /**
     * @brief 是否可见
     */
    @SerializedName("visible")
    val visible: Boolean = false
)
