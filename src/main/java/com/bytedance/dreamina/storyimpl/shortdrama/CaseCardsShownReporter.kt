/*
 * Reports that case cards were shown. For each item it sends a "show" case-card event through the
 * fragment, and if the item maps to a preset script, it also sends a sample script "show" event.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.runtime.State
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal class CaseCardsShownReporter(
    private val fragment: ShortDramaCreationFragment,
    private val state: State<ShortDramaUiState>
) : (List<DramaCaseItem>) -> Unit {
    override fun invoke(items: List<DramaCaseItem>) {
        items.forEach { item ->
            fragment.reportCaseCardClick(
                action = "show",
                item = item,
                state = state.value.dramaCaseState
            )
            // Reads state.value again for each item, so the selection uses whatever
            // credentialExists flag is current.
            val selection = item.toSelection(state.value.dramaCaseState.credentialExists)
            if (selection.isPresetScriptSelection()) {
                ShortDramaTrackingHelper.reportSampleDramaScriptAction(
                    action = "show",
                    scriptId = selection.scriptId
                )
            }
        }
    }
}
