package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 权益查询请求，序列化字段名为 query_list。
 */
@Serializable
data class BenefitResourceRequest(
    @SerialName("query_list")
    val queryList: List<BenefitResourceQuery>
)
