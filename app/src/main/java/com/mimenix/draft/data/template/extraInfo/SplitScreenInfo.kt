/*
 * Holds a template's split-screen settings (picture count, style id and aspect ratio), all
 * defaulting to zero or empty strings when a key is missing.
 */
package com.mimenix.draft.data.template.extraInfo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps the snake_case SerializedName keys, but kotlinx.serialization ignores them and uses
 * property names such as materialSize.
 */
@Serializable
data class SplitScreenInfo(
    /**
     * 分屏的画面数量
     */
    @SerializedName("collage_quantity")
    var materialSize: Int = 0,
    /**
     *  分屏样式 Id
     */
    @SerializedName("model_id")
    var modelId: String = "",
    /**
     * 分屏样式 -- 宽高比
     */
    @SerializedName("ratio")
    var modelRatio: String = ""
)
