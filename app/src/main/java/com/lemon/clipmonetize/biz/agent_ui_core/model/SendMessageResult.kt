/*
 * Decoded reply to sending a message: an error code, optional error text and optional run
 * submission result.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys fall back to error code 0 and nulls.
 */
@Serializable
data class SendMessageResult(
    @SerialName("error_code")
    val errorCode: Int = 0,
    @SerialName("error_msg")
    val errorMsg: String? = null,
    @SerialName("submit_run_result")
    val submitRunResult: SubmitRunResult? = null,
)
