/*
 * Serializable request body whose fields are all nullable and default to null, each tied by
 * @SerialName to a snake_case key, so callers set only needed fields.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization's default Json setting, encodeDefaults is false, so fields left null
 * are left out of the encoded JSON.
 */
@Serializable
data class RecommendDigitalHumanByTagRequest(
    @SerialName("dsl_filter_query")
    val dSLFilterQueryDSLFilter: String? = null,
    @SerialName("count")
    val count: Long? = null,
    @SerialName("cursor")
    val cursor: Long? = null,
    @SerialName("req_id")
    val reqID: String? = null,
    @SerialName("region")
    val region: String? = null,
    @SerialName("ratio_list")
    val ratioList: List<Int>? = null,
)
