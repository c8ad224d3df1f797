/*
 * Holds a serializable link from one text material ID to a mutable list of extra material IDs,
 * with both JSON keys defaulting when absent.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

/**
 * Volatile on robustFieldMap makes its writes visible across threads; its two Transient
 * annotations exclude it from both kotlinx and Java serialization.
 */
@Serializable
data class TextInfoResource(
    @SerialName("text_material_id")
    val textMaterialId: String = "",
    @SerialName("extra_material_refs")
    val extraMaterialRefs: MutableList<String> = mutableListOf()
) {

    // Hotfix runtime state; kept out of serialization
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
