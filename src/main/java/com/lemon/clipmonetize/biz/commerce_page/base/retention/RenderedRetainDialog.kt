package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * Fields stay private and are read only through the interface getters, yet equals, hashCode, copy
 * and toString still cover all six values.
 */
data class RenderedRetainDialog(
    private val backgroundImage: String,
    private val title: String,
    private val subtitle: String,
    private val discountNumber: String,
    private val primaryButtonText: String,
    private val secondaryButtonText: String
) : RenderedOfferDialogContent {

    override fun getBackgroundImage(): String =
        backgroundImage

    override fun getTitle(): String =
        title

    override fun getSubtitle(): String =
        subtitle

    override fun getDiscountNumber(): String =
        discountNumber

    override fun getPrimaryButtonText(): String =
        primaryButtonText

    override fun getSecondaryButtonText(): String =
        secondaryButtonText
}
