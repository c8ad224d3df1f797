/*
 * Decoded JSON payload carrying a list of platform materials plus paging fields: a next cursor, a
 * has-more flag and a request id.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON decodes to null instead of failing
 * deserialization.
 */
@Serializable
data class RecommendDigitalHumanByTagResponseData(
    @SerialName("material_list")
    val materialList: List<PlatformMaterial>? = null,
    @SerialName("next_cursor")
    val nextCursor: Long? = null,
    @SerialName("has_more")
    val hasMore: Boolean? = null,
    @SerialName("req_id")
    val reqID: String? = null
)
