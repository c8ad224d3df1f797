/*
 * Copies precomputed benefit and pricing texts into the input box state in one step, overwriting
 * every field listed in the copy.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.commerce.PricePresentation

internal class ApplyBenefitPromoLambda(
    private val toolbarCreditsText: String,
    private val promo: BenefitPromoPresentation,
    private val pricePresentation: PricePresentation,
    private val bannerText: String,
    private val toolbarCreditsFusion: String,
    private val creditsHint: String,
    private val showLimitFree: Boolean?
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // From the promo only limitFree is read; the fusion credits text goes to the bottom bar
        // field, the credits hint becomes the placeholder, and a null showLimitFree is stored as
        // null.
        return state.copy(
            toolbarCreditsText = toolbarCreditsText,
            toolbarLimitFreeText = promo.limitFree,
            pricePresentation = pricePresentation,
            bannerText = bannerText,
            bottomBarCreditsFusionText = toolbarCreditsFusion,
            benefitPlaceholderText = creditsHint,
            showBottomLimitFree = showLimitFree
        )
    }
}
