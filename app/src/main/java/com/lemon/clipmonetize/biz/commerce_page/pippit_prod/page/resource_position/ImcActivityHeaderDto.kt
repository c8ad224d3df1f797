/*
 * Describes a header with title, text, cover, video and up to two buttons with links, decoded from
 * JSON by kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing.
 */
@Serializable
data class ImcActivityHeaderDto(
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("button_url") val buttonUrl: String? = null,
    @SerialName("second_button_text") val secondButtonText: String? = null,
    @SerialName("second_button_url") val secondButtonUrl: String? = null,
    val content: String? = null,
    val cover: String? = null,
    val video: String? = null,
    @SerialName("edit_type") val editType: String? = null,
    @SerialName("popup_name") val popupName: String? = null,
    val title: String? = null,
)
