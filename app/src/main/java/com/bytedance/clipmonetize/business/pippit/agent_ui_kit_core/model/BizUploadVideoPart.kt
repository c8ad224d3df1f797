/*
 * A serializable message part that carries upload video data, written with the JSON keys "type"
 * and "sub_type", and that can give back its payload alone as a JSON string.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Biz data part carrying upload video data
 */
@Serializable
data class BizUploadVideoPart(
    val partId: String,
    @SerialName("type")
    override val partType: String = "data",
    @SerialName("sub_type")
    override val subType: String = "biz/x_data_upload_video",
    val data: BizUploadVideoData,
) : IBaseMessagePart {
    override fun extractData(): String {
        // Only the data payload is encoded, not partId or the type fields, and the default Json
        // config leaves out payload properties that still hold their default values.
        return Json.encodeToString(data)
    }
}
