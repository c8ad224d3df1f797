/*
 * Holds one serializable record that pairs optional search or recommendation parameters with a
 * scene, a type, sets of subtypes and reverts, a request signature and a timestamp.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input with any key missing; four
 * properties are read and written under snake_case key names.
 */
@Serializable
data class FeatureAssistInfo(
    val id: String = "",
    @SerialName("search_params")
    val searchParams: SmartSearchParams? = null,
    @SerialName("rec_params")
    val recParams: FeatureRecParams? = null,
    val scene: FeatureAssistScene = FeatureAssistScene.SMART_SEARCH,
    val type: FeatureAssistType = FeatureAssistType.MATERIAL,
    val subtypes: Set<String> = emptySet(),
    val reverts: Set<String> = emptySet(),
    @SerialName("self_cover")
    val selfCover: Boolean = true,
    @SerialName("req_signature")
    val reqSignature: String = "",
    val timestamp: Long = 0
)
