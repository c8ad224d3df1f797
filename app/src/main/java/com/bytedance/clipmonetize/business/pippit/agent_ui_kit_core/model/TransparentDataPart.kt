/*
 * Message part that carries its payload as an opaque string, read from JSON with keys type and
 * sub_type.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransparentDataPart(
    val partId: String,
    @SerialName("type")
    override val partType: String,
    @SerialName("sub_type")
    override val subType: String?,
    val data: String,
) : IBaseMessagePart {
    /**
     * Returns the payload as stored, without parsing it.
     */
    override fun extractData(): String {
        return data
    }
}
