package com.bytedance.pippit.inputbox.widget

// Applies the presentation only if no newer refresh has started since it was requested.
internal fun applyBenefitPromoIfCurrent(
    expectedId: Int,
    model: InputBoxViewModel,
    presentation: BenefitPromoPresentation,
) {
    // A stale id drops the presentation; nothing is queued or retried.
    if (expectedId != model.pendingCount2) return
    model.applyBenefitPromoPresentation(presentation)
}
