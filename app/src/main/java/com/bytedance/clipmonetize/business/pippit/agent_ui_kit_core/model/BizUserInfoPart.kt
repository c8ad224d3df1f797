/*
 * Serializable message part holding user info. Its defaults set the JSON "type" and "sub_type"
 * keys, and extractData turns only the payload into a JSON string.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 用户信息part
 */
@Serializable
data class BizUserInfoPart(
    val partId: String,
    @SerialName("type")
    override val partType: String = "data",
    @SerialName("sub_type")
    override val subType: String = "biz/x_data_user_info",
    val data: BizUserInfoData
) : IBaseMessagePart {
    /**
     * Encodes just the data field with the default Json configuration, so partId, type and
     * sub_type are left out of the returned string.
     */
    override fun extractData(): String {
        return Json.encodeToString(BizUserInfoData.serializer(), data)
    }
}
