package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user a run is submitted for, sent as "user_info" with each agent run.
 */
@Serializable
data class PippitUserInfo(
    @SerialName("workspace_id") val workspaceId: String? = null,
    @SerialName("user_id") val userId: String? = null,
)
