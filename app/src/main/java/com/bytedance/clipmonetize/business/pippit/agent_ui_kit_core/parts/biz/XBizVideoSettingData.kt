/*
 * Serializable holder for optional video settings; every field defaults to null, so missing keys
 * decode without error.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys use_avatar and agent_model map to useAvatar and agentModel.
 */
@Serializable
data class XBizVideoSettingData(
    val ratio: Double? = null,
    val duration: Int? = null,
    val language: String? = null,
    @SerialName("use_avatar") val useAvatar: Boolean? = null,
    @SerialName("agent_model") val agentModel: Int? = null
)
