/*
 * Models a material configuration parsed from JSON: a version number and its categories.
 */
package com.mimenix.gallery.materiallib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys default to version 0 and an empty category list.
 */
@Serializable
data class MaterialData(
    @SerialName("config_version")
    val configVersion: Int = 0,
    @SerialName("category")
    val category: List<MaterialCategory> = emptyList()
)
