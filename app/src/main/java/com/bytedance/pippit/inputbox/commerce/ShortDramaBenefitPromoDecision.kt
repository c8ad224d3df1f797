/*
 * Closed set of short-drama promo outcomes: a text banner, legacy discount, or unit-price
 * fallback.
 */
package com.bytedance.pippit.inputbox.commerce

internal sealed class ShortDramaBenefitPromoDecision {
    data class Banner(val text: String) : ShortDramaBenefitPromoDecision()

    object LegacyDiscount : ShortDramaBenefitPromoDecision()

    object UnitPriceFallback : ShortDramaBenefitPromoDecision()
}
