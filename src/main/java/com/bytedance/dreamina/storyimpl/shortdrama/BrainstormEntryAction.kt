/*
 * Handles the brainstorm entry tap by passing a block to trackBrainstormEntry; that block requires
 * login before sending ClickBrainstormEntry to the creation view model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent

internal class BrainstormEntryAction(private val fragment: ShortDramaCreationFragment) : () -> Unit {
    override fun invoke() {
        trackBrainstormEntry(fragment.initParams.enterFrom) {
            fragment.requireActivity().doWithLogin("challenge") {
                fragment.creationViewModel.sendIntent(ShortDramaIntent.ClickBrainstormEntry)
            }
        }
    }
}
