/*
 * Models a serializable category that groups MaterialItem entries under an id and name.
 */
package com.mimenix.gallery.materiallib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults; displayName uses the "display_name" key.
 */
@Serializable
data class MaterialCategory(
    val id: Long = 0,
    @SerialName("display_name")
    val displayName: String = "",
    val resource: List<MaterialItem> = emptyList()
)
