/*
 * Settings for a rights dialog; every field defaults to empty, so kotlinx.serialization still
 * decodes input that omits a key.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.Serializable

@Serializable
data class RightsDialogConfig(
    val backgroundImage: String = "",
    val title: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonText: String = ""
) {
}
