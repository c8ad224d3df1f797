package com.bytedance.pippit.inputbox.widget

/** How the benefit promotion is drawn above the input. */
enum class BenefitPromoDisplayStyle {
    BANNER,
    COMPACT
}
