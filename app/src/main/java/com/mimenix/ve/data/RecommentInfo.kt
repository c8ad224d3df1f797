/*
 * Maps two JSON recommendation fields to mutable strings; a missing flag key decodes as "0".
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommentInfo(
    @SerialName("is_function_feature_recommend")
    var isRecomment: String = "0",
    @SerialName("feature_recommend_request_id")
    var req_id: String = ""
)
