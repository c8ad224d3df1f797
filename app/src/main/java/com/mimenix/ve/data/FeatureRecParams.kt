/*
 * Carries three string identifiers under snake_case JSON keys; the defaults let decoding succeed
 * when a key is missing.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureRecParams(
    @SerialName("request_id")
    val requestId: String = "",
    @SerialName("feature_key")
    val featureKey: String = "",
    @SerialName("resource_id")
    val resourceId: String = ""
)
