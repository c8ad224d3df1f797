/*
 * Copies the commerce authorization, promo pricing, hint and loading fields from a source state
 * onto the receiver, leaving every other field of the receiver as it was.
 */
package com.bytedance.pippit.inputbox.widget

internal fun InputBoxUiState.mergePresentationState(source: InputBoxUiState?): InputBoxUiState {
    return copy(
        commerceAuthInfoResponse = source?.commerceAuthInfoResponse,
        commerceAuthBannerInfoResponse = source?.commerceAuthBannerInfoResponse,
        authText = source?.authText,
        authDetail = source?.authDetail,
        promptLabel = source?.promptLabel,
        isLoading = source?.isLoading ?: false,
        benefitPromoPricePresentation = source?.benefitPromoPricePresentation,
        benefitPromoPricingRuleTitle = source?.benefitPromoPricingRuleTitle,
        benefitPromoPricingRuleContent = source?.benefitPromoPricingRuleContent,
        commerceHint = source?.commerceHint,
        commerceHintDetail = source?.commerceHintDetail,
    )
}
