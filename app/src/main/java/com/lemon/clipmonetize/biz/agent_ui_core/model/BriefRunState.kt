/*
 * Describes one run's status as a serializable record whose properties map onto snake_case keys
 * through SerialName.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only runId, state and createdAt lack defaults, so input missing those keys fails to decode,
 * while the other fields become null.
 */
@Serializable
data class BriefRunState(
    @SerialName("run_id")
    val runId: String,
    @SerialName("state")
    val state: Int,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("agent_name")
    val agentName: String? = null,
    @SerialName("extra")
    val extra: String? = null,
    @SerialName("commerce_return_status")
    val commerceReturnStatus: Int? = null,
    @SerialName("run_number")
    val runNumber: Int? = null,
)
