/*
 * Converts raw price amounts into a RenewalPrice for display.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.formatCents

internal fun fromPrices(current: Long?, original: Long?): RenewalPrice {
    // A null or non-positive current gives "-" with no original, whatever original holds.
    if (current == null || current <= 0L) return RenewalPrice(current = "-")
    val formattedCurrent = "\uFFE5${formatCents(current, 2)}"
    // Original survives only if positive and unequal to current; 999 against 999 yields null.
    val formattedOriginal = if (original != null && original > 0L && original != current) {
        formatCents(original, 2)
    } else {
        null
    }
    return RenewalPrice(current = formattedCurrent, original = formattedOriginal)
}
