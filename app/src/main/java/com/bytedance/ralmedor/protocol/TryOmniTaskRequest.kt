/*
 * Builds the JSON body for a trial omni-video task request. Gson writes each property under the
 * key named in its annotation, and with Gson's default settings any property left null is omitted.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 尝试生成全能视频(尝试生成视频)
 */

data class TryOmniTaskRequest(
    @SerializedName("audio_info") val audioInfo: AudioInfo? = null,
    @SerializedName("img_info") val imgInfo: ImgInfo? = null,
    @SerializedName("use_wrap") val useWrap: Boolean? = null,
    @SerializedName("workspace_id") val workspaceID: String? = null,
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("event_info") val eventInfo: Map<String, String?>? = null,
    @SerializedName("is_retry") val isRetry: Boolean? = null,
    @SerializedName("inspiration_id") val inspirationID: String? = null,
) : Serializable {
    /**
     * Shows only the class name when printed.
     */
    override fun toString(): String = javaClass.name
}
