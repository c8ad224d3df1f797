package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * Each dialog defaults to null, so a material may hold any subset, including none.
 */
data class RenderedRetentionMaterial(
    private val rightsDialog: RightsDialogConfig? = null,

    private val offerDialog: RenderedOfferDialog? = null,

    private val retainDialog: RenderedRetainDialog? = null
) {
    fun getRightsDialog(): RightsDialogConfig? =
        rightsDialog

    fun getOfferDialog(): RenderedOfferDialog? =
        offerDialog

    fun getRetainDialog(): RenderedRetainDialog? =
        retainDialog
}
