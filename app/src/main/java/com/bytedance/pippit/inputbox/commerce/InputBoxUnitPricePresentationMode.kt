package com.bytedance.pippit.inputbox.commerce

/**
 * How the unit price is shown: the existing presentation, or the original price only.
 */
enum class InputBoxUnitPricePresentationMode {
    EXISTING,
    ORIGINAL_ONLY
}
