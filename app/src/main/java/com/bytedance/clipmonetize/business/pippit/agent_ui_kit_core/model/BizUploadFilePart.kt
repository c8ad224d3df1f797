/*
 * Serializable message part that carries an upload-file payload, typed by default as "data" with
 * sub type "biz/x_data_upload_file".
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class BizUploadFilePart(
    val partId: String,
    @SerialName("type")
    override val partType: String = "data",
    @SerialName("sub_type")
    override val subType: String = "biz/x_data_upload_file",
    val data: BizUploadFileData
): IBaseMessagePart {
    /**
     * Encodes only the nested data, not the whole part, using the default Json configuration.
     */
    override fun extractData(): String {
        return Json.encodeToString(data)
    }
}
