/*
 * Serializable holder for applied text effect and shape id lists and template category and
 * template ids, each stored under a snake_case key.
 */
package com.mimenix.draft.data.template.retouch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

/**
 * Every property has a default, so decoding still succeeds when any key is missing.
 */
@Serializable
data class ReportExtras(@SerialName("applied_text_effect_ids") var appliedTextEffectIds: ArrayList<String> = arrayListOf(),
                        @SerialName("applied_text_shape_ids") var appliedTextShapeIds: ArrayList<String> = arrayListOf(),
                        @SerialName("template_category_id") var templateCategoryId: String = "",
                        @SerialName("template_category_name") var templateCategoryName: String = "",
                        @SerialName("template_id") var templateId: String = "") {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
