/*
 * Serializable recommendation params whose fields map to request_id, root_category and
 * category_id; each has a default, so any may be absent when decoding.
 */
package com.mimenix.report.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendParams(
    @SerialName("request_id")
    val requestId: String = "",
    @SerialName("root_category")
    val rootCategory: String = "",
    @SerialName("category_id")
    val categoryId: String = "",
)
