/*
 * Holds optional countdown settings decoded with kotlinx.serialization, keeping both style fields
 * as untyped JSON elements.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.component

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property defaults to null, so decoding succeeds when any key is absent from the input.
 */
@Serializable
data class CountdownProps(
    val prefixText: String? = null,
    val endTime: Long? = null,
    val switchToDayThreshold: Int? = null,
    val verticalAlign: String? = null,
    val countdownStyle: JsonElement? = null,
    val prefixTextStyle: JsonElement? = null
) {
    companion object {
    }
}
