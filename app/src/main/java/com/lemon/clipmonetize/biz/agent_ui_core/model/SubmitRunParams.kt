/*
 * Holds the parameters for submitting a run as a kotlinx.serialization data class, mapping
 * camelCase properties to snake_case JSON keys through SerialName.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userInfo has no default, so decoding fails with a missing-field error when user_info is
 * absent. Every other key may be omitted and then decodes as null.
 */
@Serializable
data class SubmitRunParams(
    val message: PPMessage? = null,
    @SerialName("user_info") val userInfo: PippitUserInfo,
    @SerialName("agent_name")
    val agentName: String? = null,
    @SerialName("entrance_from") val entranceFrom: String? = null,
    @SerialName("run_extra") val runExtra: String? = null,
    @SerialName("thread_extra") val threadExtra: String? = null,
    @SerialName("client_supported_tools") val clientSupportedTools: List<ToolCall>? = null,
    val extra: String? = null,
    @SerialName("prepend_messages") val prependMessages: List<PPMessage>? = null,
    @SerialName("submit_type") val submitType: Int? = null,
)
