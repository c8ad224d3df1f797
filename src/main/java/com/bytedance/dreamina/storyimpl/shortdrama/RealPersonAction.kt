/*
 * Handles the real person tap: logs an input box event whose trace depends on the current self
 * role, logs a creation page event, then requires login before sending ClickCastingEntry.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.runtime.State
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal class RealPersonAction(
    private val fragment: ShortDramaCreationFragment,
    private val state: State<ShortDramaUiState>
) : () -> Unit {
    override fun invoke() {
        // The trace comes from state.value at tap time: a null selfRole logs create_character, and
        // any set role logs select_character.
        val clickTrace = if (state.value.selfRole == null) {
            "create_character"
        } else {
            "select_character"
        }
        ShortDramaTrackingHelper.reportInputBoxCreationPage(
            clickTrace = clickTrace,
            enterFrom = fragment.initParams.enterFrom
        )
        ShortDramaTrackingHelper.reportCreationPage(
            clickTrace = "real_char_act",
            pageVersion = "default",
            enterFrom = fragment.initParams.enterFrom
        )
        fragment.requireActivity().doWithLogin("challenge") {
            fragment.creationViewModel.sendIntent(ShortDramaIntent.ClickCastingEntry)
        }
    }
}
