package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

/**
 * Calling with no arguments throws IllegalArgumentException, because both defaults are null.
 */
data class RemakePanelCommercialPresentation(
    val unitPriceText: String? = null,
    val limitFreeText: String? = null
) {
    init {
        // At least one of the two texts must be non-blank.
        require(!unitPriceText.isNullOrBlank() || !limitFreeText.isNullOrBlank())
    }
}
