package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 安检结果
 * 用于记录是否通过、未通过原因及附带数据
 */
@Serializable
data class SecurityCheckResult(
    @SerialName("passed")
    val passed: Boolean,
    @SerialName("reason")
    val reason: String?=null,
    @SerialName("data")
    val data: SecurityCheckData?=null,
)
