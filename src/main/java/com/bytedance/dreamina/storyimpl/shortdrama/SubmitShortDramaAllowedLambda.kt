/*
 * Handles a commerce denial for a ShortDramaCreationEditFragment by sending the denial's auth and
 * paywall data to the fragment's view model as a paywall event.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import kotlin.jvm.internal.Lambda

class SubmitShortDramaAllowedLambda(
    private val fragment: ShortDramaCreationEditFragment,
) : Lambda<Unit>(1), (ShortDramaCommerceDenial) -> Unit {
    override fun invoke(denial: ShortDramaCommerceDenial) {
        fragment.mviViewModel.send(
            InputBoxEvent.ShowCommerceAuthPaywall(
                denial.auth,
                null,
                denial.paywall,
            ),
        )
    }
}
