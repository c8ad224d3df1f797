/*
 * Holds one segment's feature-recommendation fields for kotlinx.serialization, mapped from
 * snake_case JSON keys.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentRecommendInfo(
    @SerialName("is_function_feature_recommend") val isRecommend: String = "0",
    @SerialName("feature_recommend_request_id") val requestId: String = "",
    @SerialName("feature_recommend_function_id") val functionId: String = "",
    @SerialName("feature_recommend_feature_key") val featureKey: String = "",
    @SerialName("feature_recommend_resource_id") val resourceId: String = "",
) {
    companion object {
    }
}
