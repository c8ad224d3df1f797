/*
 * Serializable pair of IDs linking a text material to a recommended segment, stored under
 * snake_case JSON keys.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both IDs default to empty strings, so JSON that lacks either key still decodes.
 */
@Serializable
data class SectionRelationInfo(
    @SerialName("text_material_id")
    val textMaterialId: String = "",
    @SerialName("recommend_segment_id")
    val recommendSegmentId: String = ""
)
