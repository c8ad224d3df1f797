package com.bytedance.pippit.inputbox.widget

/**
 * Where the unit price promo is placed.
 */
enum class UnitPricePromoPlacement {
    BANNER,
    SEND_BUTTON_FUSION
}
