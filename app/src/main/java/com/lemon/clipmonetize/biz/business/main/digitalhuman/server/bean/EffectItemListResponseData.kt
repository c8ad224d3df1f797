/*
 * Wraps the list of effect items that a server response sends under the effect_item_list key.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the key is missing, this decodes to an empty list rather than null.
 */
@Serializable
data class EffectItemListResponseData(

    @SerialName("effect_item_list")
    val list: List<ArtistEffectItem> = emptyList()
)
