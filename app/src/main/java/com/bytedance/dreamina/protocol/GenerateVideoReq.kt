/*
 * Wraps a video generation submission: the Text2VideoParams input plus ids, commerce info,
 * first-frame image requests and tracing data. Each field is bound by Gson to a snake_case key and
 * defaults to null, so any subset can be built.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateVideoReq(
    @SerializedName("input")
    val input: Text2VideoParams? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("task_extra")
    val taskExtra: String? = null,
    // 商业化信息
    @SerializedName("commerce_info")
    val commerceInfo: CommerceReqInfo? = null,
    // 首尾帧生成请求中首帧图生成请求信息
    @SerializedName("first_frame_requires")
    val firstFrameRequires: List<ReqImageInfo>? = null,

    @SerializedName("scene")
    val scene: String?=null,
    @SerializedName("origin_history_id")
    val originHistoryId: String?=null,

    @SerializedName("mode")
    val mode: String? = null,

    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,

    @SerializedName("client_trace_data")
    val clientTraceData: ClientTraceData? = null
) : Serializable {
    /**
     * Returns just the class name, so logging an instance never shows its field values.
     */
    override fun toString(): String = javaClass.name
}
