/*
 * Links a text material ID to a recommended segment ID in JSON under snake_case keys; each
 * defaults to empty, so absent keys still decode.
 */
package com.mimenix.draft.data.template.extraInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleVideoSegmentRelationship(
    @SerialName("text_material_id")
    var textMaterialId: String = "",
    @SerialName("recommend_segment_id")
    var recommendSegmentId: String = "",
)
