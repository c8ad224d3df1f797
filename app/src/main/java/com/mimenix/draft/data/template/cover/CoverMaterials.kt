/*
 * Holds a cover's text entries, serialized under "cover_texts"; a missing key yields an empty
 * list.
 */
package com.mimenix.draft.data.template.cover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverMaterials(
        @SerialName("cover_texts") val texts: List<CoverText> = ArrayList()
)
