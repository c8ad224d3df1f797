/*
 * Serializable item with an optional id and effect type, each decoding to null when its field is
 * missing.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val id: String? = null,
    @SerialName("effect_type")
    val effectType: Int? = null
)
