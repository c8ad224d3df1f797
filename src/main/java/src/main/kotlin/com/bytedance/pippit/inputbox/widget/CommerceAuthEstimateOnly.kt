/*
 * Resets the estimated credit parts with no single-model default, requesting a remote refresh only
 * when commerce auth is unconfigured and remote estimates aren't skipped.
 */
package com.bytedance.pippit.inputbox.widget

private class CommerceAuthEstimateOnly(
    private val model: InputBoxViewModel
) : () -> Unit {
    override fun invoke() {
        model.setDefaultEstimatedCredits(
            resetParts = true,
            refreshRemote = !model.isCommerceAuthConfigured() && !model.config.skipRemoteEstimate(),
            allowSingleModelDefault = false
        )
    }
}
