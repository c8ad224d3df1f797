/*
 * Serializable holder of one optional ID under the consumable_id key; a missing key decodes as
 * null.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumablesInfo(
    @SerialName("consumable_id")
    val consumableId: String? = null,
)
