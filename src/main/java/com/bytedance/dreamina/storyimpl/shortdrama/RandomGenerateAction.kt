/*
 * Handles the random generate tap: logs "click_random_generate" twice, first as an input box event
 * and then as a creation page event, and then hands the click to the fragment.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal class RandomGenerateAction(private val fragment: ShortDramaCreationFragment) : () -> Unit {
    override fun invoke() {
        ShortDramaTrackingHelper.reportInputBoxCreationPage(
            clickTrace = "click_random_generate",
            enterFrom = fragment.initParams.enterFrom
        )
        ShortDramaTrackingHelper.reportCreationPage(
            clickTrace = "click_random_generate",
            pageVersion = "default",
            enterFrom = fragment.initParams.enterFrom
        )
        fragment.handleRandomGenerateClick()
    }
}
