/*
 * Represents a serializable message part whose type and sub_type default to data and
 * user_modify_artifact, wrapping a UserModifyArtifactData payload.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class UserModifyArtifactPart(
    val partId: String,
    @SerialName("type") override val partType: String = "data",
    @SerialName("sub_type") override val subType: String = "user_modify_artifact",
    val data: UserModifyArtifactData,
) : IBaseMessagePart {
    override fun extractData(): String {
        // Encodes only the payload, not partId or the type fields, using the default Json
        // configuration.
        return Json.encodeToString(UserModifyArtifactData.serializer(), data)
    }
}
