/*
 * Decodes an optional add_source JSON field, which stays null when the key is missing.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentFilterInfo(
    @SerialName("add_source")
    val addSource: String? = null
)
