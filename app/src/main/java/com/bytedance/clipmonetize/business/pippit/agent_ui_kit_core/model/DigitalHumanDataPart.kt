/*
 * Wraps an XBizDigitalHumanData payload as a serializable message part, with partType and subType
 * written under the JSON keys "type" and "sub_type".
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizDigitalHumanData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class DigitalHumanDataPart(
    val partId: String,
    @SerialName("type")
    override val partType: String = "data",
    @SerialName("sub_type")
    override val subType: String = "biz/x_data_digital_human",
    val data: XBizDigitalHumanData
) : IBaseMessagePart {

    /**
     * Encodes only data with the default Json, so partId and the type fields are left out of the
     * result.
     */
    override fun extractData(): String {
        return Json.encodeToString(data)
    }

}
