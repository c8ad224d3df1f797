/*
 * Serializable holder for an optional "header" JSON object, which stays null when the key is
 * absent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImcActivityMaterialDto(
    @SerialName("header")
    val header: ImcActivityHeaderDto? = null,
)
