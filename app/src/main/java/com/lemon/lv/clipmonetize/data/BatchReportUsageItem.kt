/*
 * Describes one entry of a batched usage report, mapped to snake_case JSON keys, with defaults
 * filling any key the input omits.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without explicit values, an entry reads as successful with a null fail code.
 */
@Serializable
data class BatchReportUsageItem(
    @SerialName("benefit_log_id")
    val benefitLogId: String = "",

    @SerialName("benefit_log_extra")
    val benefitLogExtra: String = "",

    @SerialName("is_success")
    val isSuccess: Boolean = true,

    @SerialName("fail_code")
    val failCode: Long? = null,

    @SerialName("submit_id")
    val submitId: String = ""
)
