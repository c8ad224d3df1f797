package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * The six values are read through RenderedOfferDialogContent; equals, hashCode, copy and toString
 * cover all of them.
 */
data class RenderedRetainDialog(
    override val backgroundImage: String,
    override val title: String,
    override val subtitle: String,
    override val discountNumber: String,
    override val primaryButtonText: String,
    override val secondaryButtonText: String
) : RenderedOfferDialogContent
