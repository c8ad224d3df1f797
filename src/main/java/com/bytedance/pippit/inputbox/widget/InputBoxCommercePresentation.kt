package com.bytedance.pippit.inputbox.widget

/**
 * A null source clears every listed presentation field and sets isLoading to false. Fields not
 * listed keep the receiver's values.
 */
internal fun InputBoxUiState.mergePresentationState(source: InputBoxUiState?): InputBoxUiState {
    return copy(
        authInfo = source?.authInfo,
        cachedAuthInfo = source?.cachedAuthInfo,
        authText = source?.authText,
        authDetail = source?.authDetail,
        promptLabel = source?.promptLabel,
        isLoading = source?.isLoading ?: false,
        pricePresentation = source?.pricePresentation,
        priceLabel = source?.priceLabel,
        priceDetail = source?.priceDetail,
        commerceHint = source?.commerceHint,
        commerceHintDetail = source?.commerceHintDetail,
    )
}
