/*
 * Decodes one page of an effect-item list, with the offset for the next request and whether more
 * pages follow.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON fields take these defaults, so a missing has_more reads as true.
 */
@Serializable
data class CollectedPageListResponseData(
    @SerialName("next_offset")
    val cursor: Int = 0,
    @SerialName("has_more")
    val hasMore: Boolean = true,
    @SerialName("effect_item_list")
    val list: List<ArtistEffectItem> = emptyList(),
)
