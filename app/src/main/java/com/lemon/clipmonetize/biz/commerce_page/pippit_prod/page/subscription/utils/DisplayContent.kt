/*
 * Serializable holder for optional tips text, read from the "tips" key and null when that key is
 * absent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisplayContent(
    @SerialName("tips")
    val tips: String? = null,
)
