/*
 * Holds one cover template record that kotlinx.serialization reads and writes under snake_case
 * keys.
 */
package com.mimenix.draft.data.template.cover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as empty strings, while a missing material ID list decodes as null, not
 * empty.
 */
@Serializable
data class CoverTemplate(
    @SerialName("cover_template_id") val coverTemplateId: String = "",
    @SerialName("cover_template_category") val coverTemplateCategory: String = "",
    @SerialName("cover_template_category_id") val coverTemplateCategoryId: String = "",
    @SerialName("cover_template_material_ids") val coverTemplateMaterials: List<String>? = null
)
