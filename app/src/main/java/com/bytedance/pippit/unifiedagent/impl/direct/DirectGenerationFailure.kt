package com.bytedance.pippit.unifiedagent.impl.direct

/**
 * 详情接口返回的直生成失败语义。
 */
internal data class DirectGenerationFailure(
    val code: Int?,
    val message: String?,
    val retryable: Boolean,
)
