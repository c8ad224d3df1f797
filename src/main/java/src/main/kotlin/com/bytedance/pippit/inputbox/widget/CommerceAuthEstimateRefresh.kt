/*
 * Resets the estimated credit parts, requesting a remote refresh only without commerce auth config
 * or the skip flag, then refreshes the benefit promo.
 */
package com.bytedance.pippit.inputbox.widget

private class CommerceAuthEstimateRefresh(
    private val model: InputBoxViewModel
) : () -> Unit {
    override fun invoke() {
        model.setDefaultEstimatedCredits(
            resetParts = true,
            refreshRemote = !model.isCommerceAuthConfigured() && !model.config.skipRemoteEstimate()
        )
        model.refreshBenefitPromo(true)
    }
}
