/*
 * Pairs a unit-price display mode with whether estimated credits are hidden.
 */
package com.bytedance.pippit.inputbox.commerce

internal data class InputBoxCreditPresentationDecision(
    val unitPriceMode: InputBoxUnitPricePresentationMode,
    val hideEstimatedCredits: Boolean,
)
