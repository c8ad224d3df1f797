/*
 * Bundles three optional retention dialog contents; any left unset stays null, so callers must
 * check each.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

data class RenderedRetentionMaterial(
    val rightsDialog: RightsDialogConfig? = null,

    val offerDialog: RenderedOfferDialog? = null,

    val retainDialog: RenderedRetainDialog? = null
)
