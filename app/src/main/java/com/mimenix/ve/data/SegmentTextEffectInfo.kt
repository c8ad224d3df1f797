package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a segment's text effect came from (SegmentInfo.textEffectInfo), as the sticker and text
 * template infos beside it record; absent keys decode to null and 0.
 */
@Serializable
data class SegmentTextEffectInfo(
    @SerialName("add_source") val addSource: String? = null,
    @SerialName("is_commercial") val isCommercial: Int = 0
)
