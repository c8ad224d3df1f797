/*
 * Handles the close button: logs a "close" creation page event with the default page version, then
 * finishes the host activity if the fragment has one.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal class CloseButtonAction(private val fragment: ShortDramaCreationFragment) : () -> Unit {
    override fun invoke() {
        ShortDramaTrackingHelper.reportCreationPage(
            clickTrace = "close",
            pageVersion = "default",
            enterFrom = fragment.initParams.enterFrom
        )
        fragment.activity?.finish()
    }
}
