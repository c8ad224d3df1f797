/*
 * Wraps upload-image data as a message part whose type and sub-type default to fixed strings,
 * serialized under the keys type and sub_type.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BizUploadImagePart(
    val partId: String,
    @SerialName("type") override val partType: String = "data",
    @SerialName("sub_type") override val subType: String = "biz/x_data_upload_image",
    val data: BizUploadImageData
) : IBaseMessagePart {
    override fun extractData(): String {
        // Encodes only the nested data, not partId or the type fields, using the default Json
        // configuration.
        return Json.encodeToString(BizUploadImageData.serializer(), data)
    }
}
