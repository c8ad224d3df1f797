package com.mimenix.gallery.materiallib

import kotlinx.serialization.Serializable

/**
 * One material of a category in the material library response; a missing "id" decodes as 0.
 */
@Serializable
data class MaterialItem(
    val id: Long = 0
)
