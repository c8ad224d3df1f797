/*
 * Maps each session UI state onto the input box, deriving the generating flags and passing them
 * first to the input box view model and then to the model-switch observer. History conversation
 * settings are reapplied from the same state last.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveMessageRunGeneratingCollector(
    private val fragment: UnifiedAgentInputBoxFragment,
) : FlowCollector<UnifiedAgentUiState> {
    override suspend fun emit(value: UnifiedAgentUiState) {
        val state = value
        // The run counts as generating only when activeMessageRunId has text, so a null, "" or "
        // " id gives false.
        val messageRunGenerating = !state.activeMessageRunId.isNullOrBlank()
        // Visibility follows the cancel capability on its own, so a run can be generating while
        // visibleGenerating is false.
        val visibleGenerating = state.canCancelActiveRun
        fragment.viewModel.sendIntent(InputBoxIntent.UpdateMessageRunGenerating(messageRunGenerating, visibleGenerating))
        fragment.modelSwitchStateObserver.onStateObserved(state, messageRunGenerating)
        fragment.applyHistoryConversationSettings(state)
    }
}
