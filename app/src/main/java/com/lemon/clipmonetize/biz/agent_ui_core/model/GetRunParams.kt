package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies the run to fetch with get_run.
 */
@Serializable
data class GetRunParams(
    @SerialName("run_id") val runId: String,
    @SerialName("thread_id") val threadId: String
)
