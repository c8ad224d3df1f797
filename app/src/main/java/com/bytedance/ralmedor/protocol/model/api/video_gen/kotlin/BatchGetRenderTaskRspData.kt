/*
 * Holds one render task's result: its id, preview, cover, download and share links, pixel size and
 * duration.
 */
package com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sprite_info stays untyped, so Gson fills it with maps, lists, strings, numbers or booleans as
 * the JSON holds.
 */
data class BatchGetRenderTaskRspData(

    @SerializedName("preview_url")
    val previewURL: String? = null,

    @SerializedName("cover_url")
    val coverURL: String? = null,

    @SerializedName("download_url")
    val downloadURL: String? = null,

    @SerializedName("render_task_id")
    val renderTaskID: String? = null,

    @SerializedName("height")
    val height: Int? = null,

    @SerializedName("width")
    val width: Int? = null,

    @SerializedName("duration")
    val duration: Double? = null,

    @SerializedName("share_url")
    val shareUrl: String? = null,

    @SerializedName("sprite_info")
    val spriteInfo: List<Any>? = null,
) : Serializable {

    /**
     * Logs show just the class name, not the URLs.
     */
    override fun toString(): String = javaClass.name
}
