/*
 * Carries one optional add_source string through kotlinx serialization.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentStickerInfo(
    @SerialName("add_source") val addSource: String? = null
)
