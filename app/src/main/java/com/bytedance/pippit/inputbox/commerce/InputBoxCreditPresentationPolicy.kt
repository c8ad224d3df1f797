/*
 * Maps membership and display flags to how the input box presents credit cost.
 */
package com.bytedance.pippit.inputbox.commerce

internal object InputBoxCreditPresentationPolicy {

    fun decide(
        isMember: Boolean,
        originalPriceOnly: Boolean,
        discountAvailable: Boolean,
        creditsHidden: Boolean,
    ): InputBoxCreditPresentationDecision {
        // Unless the user is a member with credits hidden, nothing changes; e.g. isMember=true
        // with creditsHidden=false still returns EXISTING with estimates shown.
        if (!isMember || !creditsHidden) {
            return InputBoxCreditPresentationDecision(
                unitPriceMode = InputBoxUnitPricePresentationMode.EXISTING,
                hideEstimatedCredits = false,
            )
        }

        // Members with hidden credits always hide estimates; ORIGINAL_ONLY also needs both
        // originalPriceOnly and discountAvailable.
        return InputBoxCreditPresentationDecision(
            unitPriceMode = if (originalPriceOnly && discountAvailable) {
                InputBoxUnitPricePresentationMode.ORIGINAL_ONLY
            } else {
                InputBoxUnitPricePresentationMode.EXISTING
            },
            hideEstimatedCredits = true,
        )
    }
}
