/*
 * Holds upload-link data as a serializable message part with fixed default type and sub-type
 * values, and turns its payload into a JSON string.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BizUploadLinkPart(
    val partId: String,
    @SerialName("type")
    override val partType: String = "data",
    @SerialName("sub_type")
    override val subType: String = "biz/x_data_upload_link",
    val data: BizUploadLinkData,
) : IBaseMessagePart {
    /**
     * Encodes only the data field with its own serializer, so partId, type and sub_type stay out
     * of the returned string.
     */
    override fun extractData(): String {
        return Json.encodeToString(BizUploadLinkData.serializer(), data)
    }
}
