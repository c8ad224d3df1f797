/*
 * Carries recommendation data for kotlinx.serialization; every property has a default, so JSON
 * that lacks a key still decodes.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The link and title properties have no SerialName, so their JSON keys are the property names
 * themselves.
 */
@Serializable
data class RecommendInfo(
        @SerialName("event_id")
        var eventId: Long = 0L,
        @SerialName("section_segment_relationship")
        var sectionRelation: MutableList<SectionRelationInfo> = mutableListOf(),
        var link: String = "",
        var title: String = "",
        @SerialName("custom_title")
        var customTitle: String = "")
