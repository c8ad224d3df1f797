/*
 * Handles the direct input tap: logs a "direct_input" creation page event with the default page
 * version and the entry source, then opens the edit page.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal class DirectInputAction(private val fragment: ShortDramaCreationFragment) : () -> Unit {
    override fun invoke() {
        ShortDramaTrackingHelper.reportCreationPage(
            clickTrace = "direct_input",
            pageVersion = "default",
            enterFrom = fragment.initParams.enterFrom
        )
        fragment.openEditPage()
    }
}
