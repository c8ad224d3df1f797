package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * biz/error 与 biz/part_error 共同的错误数据结构，
 * 所有字段均可选，is_not_retryable 对应 isNotRetryable。
 */
@Serializable
data class XBizErrorData(
    val code: Int? = null,
    val message: String? = null,
    val extra: JsonElement? = null,
    @SerialName("is_not_retryable")
    val isNotRetryable: Boolean? = null
)
