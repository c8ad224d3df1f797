package com.bytedance.ralmedor.viewmodel

import com.google.gson.annotations.SerializedName
import com.mimenix.protocol.lynx.IMaterialConfig
import com.mimenix.share.CommereProShareInfo
import com.mimenix.ugc.UgcInspirationInfo
import org.json.JSONObject

/**
 * state and downloadUrl have no defaults, so every construction must supply them. The rest default
 * to empty strings, zero, false, null or fresh config objects. Gson reads pippitAssetId from
 * either "pippitAssetId" or "pippit_asset_id".
 */
data class Producer(
    val materialId: String = "",
    val assetId: String = "",
    val state: ProducerState,
    val resultId: Int = 0,
    val downloadUrl: String,
    val previewUrl: String = "",
    val coverUrl: String = "",
    val title: String = "",
    val renderTaskId: String = "",
    val videoExtra: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val enableEdit: Boolean = false,
    val shareExtra: String? = null,
    val shareInfo: CommereProShareInfo? = null,
    val ugcInspirationInfo: UgcInspirationInfo? = null,
    val ugcInspirationInfoRaw: JSONObject? = null,
    val token: String? = null,
    val reportParams: Map<String, Any>? = null,
    val actions: List<AgentImageInfo.Action>? = null,
    val artifact: Map<String, Any>? = null,
    val materialConfig: IMaterialConfig = IMaterialConfig(),
    val disableGestureSwitchUnsupportedToast: Boolean = false,
    val videoConfig: ProducerVideoConfig = ProducerVideoConfig(),
    val originalPreviewItem: AgentImageInfo? = null,
    @SerializedName(value = "pippitAssetId", alternate = ["pippit_asset_id"])
    val pippitAssetId: String = "",
    /** The link of the page that publishes this item, as the caller handed it in; empty when there is none. */
    val publisherLinkUrl: String = "",
) {
    /** The generated item's id in reports and Lynx events: its render task id. */
    val itemId: String
        get() = renderTaskId

    /** The generated item's id under the name share reports read; the same as itemId. */
    val generateItemId: String
        get() = renderTaskId

    /** The video's report json under the name share code reads; the same value as videoExtra. */
    val videoInfo: String
        get() = videoExtra

    /** The thumbnail shown for this item: its cover. */
    val thumbnailUrl: String
        get() = coverUrl

    /** The page's report params, under the name the share and save code reads. */
    val extraReportParams: Map<String, Any>?
        get() = reportParams

    fun inspirationInfo(): UgcInspirationInfo? = ugcInspirationInfo

    fun publisherLink(): String = publisherLinkUrl

    /** Short form for logs: the ids and state, without the long json fields. */
    fun logString(): String = "resultId=$resultId, renderTaskId=$renderTaskId, state=$state, assetId=$pippitAssetId"
}

/** True when the producer has a video to play or save: a download url or an asset id. */
fun Producer.hasVideoModel(): Boolean = downloadUrl.isNotBlank() || pippitAssetId.isNotBlank()
