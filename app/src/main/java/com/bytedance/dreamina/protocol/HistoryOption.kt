/*
 * Gson-mapped history query options: story and character ids, image size configs, task status and
 * generation type filters as integer codes, and a favorites-only flag.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Null defaults let callers set only the options they need.
 */
public data class HistoryOption(
    @SerializedName("story_id")
    val storyId: String? = null,
    @SerializedName("character_id")
    val characterId: String? = null,
    @SerializedName("multi_size_image_config")
    val multiSizeImageConfig: List<ReqImageInfo>? = null,
    @SerializedName("with_task_status")
    val withTaskStatus: List<Int>? = null,
    @SerializedName("only_favorited")
    val onlyFavorited: Boolean? = null,
    @SerializedName("aigc_generate_type_filters")
    val aigcGenerateTypeFilters: List<Int>? = null
): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
