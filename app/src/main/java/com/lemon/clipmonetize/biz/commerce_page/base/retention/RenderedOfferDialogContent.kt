package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * Texts and art of a cancel-retention dialog, filled from the retention material.
 */
interface RenderedOfferDialogContent {
    val backgroundImage: String
    val title: String
    val subtitle: String
    val discountNumber: String
    val primaryButtonText: String
    val secondaryButtonText: String
}
