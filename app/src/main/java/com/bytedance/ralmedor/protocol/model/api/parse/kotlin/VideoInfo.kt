/*
 * Describes the video in a parse result, which CheckUserInputParseData holds under video_info. It
 * keeps its URL and identifiers read from snake_case keys.
 */
package com.bytedance.ralmedor.protocol.model.api.parse.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoInfo(

    @SerializedName("video_url")
    val videoUrl: String? = null,

    @SerializedName("asset_id")
    val assetID: String? = null,

    @SerializedName("vid")
    val vID: String? = null,

    @SerializedName("render_task_id")
    val renderTaskID: String? = null

): Serializable {

    /**
     * Returns only the class name, so the URL and IDs stay out of toString text.
     */
    override fun toString(): String = javaClass.name
}
