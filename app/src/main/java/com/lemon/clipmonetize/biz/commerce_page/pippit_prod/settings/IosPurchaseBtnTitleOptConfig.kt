/*
 * Serializable setting with one flag read from JSON key opt_title, defaulting to false.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IosPurchaseBtnTitleOptConfig(
    @SerialName("opt_title")
    val optTitle: Boolean = false,
)
