package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A downloaded resource a material uses (MaterialText.fonts): its resource id and local path.
 */
@Serializable
data class ResourceItem(
    @SerialName("id")
    val id: String = "",
    @SerialName("path")
    val path: String = ""
)
