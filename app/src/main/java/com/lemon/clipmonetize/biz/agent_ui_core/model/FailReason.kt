/*
 * Describes a failure for kotlinx.serialization; each field defaults to null, so any missing key
 * still decodes.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isNotRetryable is read from a differently named key, is_not_retryable.
 */
@Serializable
data class FailReason(
    val code: Int? = null,
    val message: String? = null,
    val extra: Map<String, String>? = null,
    @SerialName("is_not_retryable")
    val isNotRetryable: Boolean? = null,
)
