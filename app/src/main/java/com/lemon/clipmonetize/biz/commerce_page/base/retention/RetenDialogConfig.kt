/*
 * Holds a dialog's background image and four text strings, decoded with kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so absent fields still decode.
 */
@Serializable
data class RetenDialogConfig(
    val backgroundImage: String = "",

    val title: String = "",

    val subtitle: String = "",

    val primaryButtonText: String = "",

    val secondaryButtonText: String = "",
)
