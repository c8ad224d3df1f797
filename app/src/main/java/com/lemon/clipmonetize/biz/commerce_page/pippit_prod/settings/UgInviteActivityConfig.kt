/*
 * Holds the serializable settings payload; a missing credits_center_entrance_schema key decodes to
 * an empty string.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UgInviteActivityConfig(
    @SerialName("credits_center_entrance_schema")
    val creditsCenterEntranceSchema: String? = "",
)
