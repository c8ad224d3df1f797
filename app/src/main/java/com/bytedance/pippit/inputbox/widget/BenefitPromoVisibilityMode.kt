package com.bytedance.pippit.inputbox.widget

/** When the benefit promotion shows: always, or once the input has content. */
enum class BenefitPromoVisibilityMode {
    ALWAYS,
    SHOW_AFTER_FIRST_CONTENT
}
