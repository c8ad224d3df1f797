/*
 * Builds a price line: actual credits per unit, then the original credits per unit after a space
 * when discounted, then the separator and the suffix.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.commerce.PricePresentation

internal fun formatPricePresentation(
    pricePresentation: PricePresentation,
    separator: String = " ",
    suffix: String
): String {
    val original = if (pricePresentation.hasDiscount) {
        " ${pricePresentation.formatOriginalCredits()}/${pricePresentation.unitLabel}"
    } else {
        ""
    }
    return "${pricePresentation.formatActualCredits()}/${pricePresentation.unitLabel}$original$separator$suffix"
}
