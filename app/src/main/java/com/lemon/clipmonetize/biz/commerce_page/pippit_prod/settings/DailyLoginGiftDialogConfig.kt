/*
 * Holds the serializable shape of the daily login gift dialog setting, and every field has a
 * default so missing JSON keys still decode.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyLoginGiftDialogConfig(
    val enable: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val benefits: List<DailyLoginGiftBenefit> = emptyList(),
    @SerialName("button_text") val buttonText: String = ""
)
