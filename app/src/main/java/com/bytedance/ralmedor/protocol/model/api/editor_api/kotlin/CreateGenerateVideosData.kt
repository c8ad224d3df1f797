/*
 * Carries a video generation task's outcome: the produced videos, postback arguments, task id,
 * status and counts, as decoded by Gson.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.Video
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reason key is lowercase while the others are PascalCase, so the JSON must use that exact
 * spelling; status and reason stay raw integers.
 */
data class CreateGenerateVideosData constructor(
    @SerializedName("Videos")
    val videos: List<Video>? = null,
    @SerializedName("PostbackArgs")
    val postbackArgs: String? = null,
    @SerializedName("TaskID")
    val taskID: String? = null,
    @SerializedName("TaskStatus")
    val taskStatus: Int? = null,
    @SerializedName("reason")
    val reason: Int? = null,
    @SerializedName("OverCount")
    val overCount: Int? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
