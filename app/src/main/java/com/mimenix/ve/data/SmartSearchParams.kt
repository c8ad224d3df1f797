package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @Description 智能检索参数
 */
@Serializable
data class SmartSearchParams(
    val rank: Int = -1,
    val query: String = "",
    @SerialName("search_id")
    val searchId: String = "",
    val type: String = "",
    @SerialName("feature_component")
    val featureComponent: String = "",
)
