/*
 * Formats cents as units, clamping negatives to 0 and trimming trailing decimal zeros: 1230 gives
 * "12.3", 1200 gives "12".
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

fun Long.formatAmount(): String {
    val coerceAtLeast = coerceAtLeast(0L)
    val cent = coerceAtLeast % 100
    val decimals = cent.toString().padStart(2, '0')
    val trimed = decimals.trimEnd('0')
    if (trimed.isEmpty()) {
        return "${coerceAtLeast / 100}"
    }
    return "${coerceAtLeast / 100}.$trimed"
}
