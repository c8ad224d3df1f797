package com.bytedance.pippit.inputbox.widget

/**
 * What the benefit promo shows.
 */
enum class BenefitPromoContentType {
    DISCOUNT,
    VIDEO_UNIT_PRICE,
    DISCOUNT_WITH_UNIT_PRICE_FALLBACK
}
