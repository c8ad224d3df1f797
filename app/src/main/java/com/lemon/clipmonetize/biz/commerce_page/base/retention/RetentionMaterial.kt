/*
 * Holds three optional retention dialog configurations, each null unless supplied.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding succeeds when any dialog key is absent.
 */
@Serializable
data class RetentionMaterial(
    val rightsDialog: RightsDialogConfig? = null,
    val offerDialog: OfferDialogConfig? = null,
    val retenDialog: RetenDialogConfig? = null,
)
