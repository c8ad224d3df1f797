/*
 * Restores a saved preset suggestion draft into home state, copying its task type, ids, ratio,
 * agent and snapshot.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType

internal class PresetSugDraftRestoreReducer(
    private val selection: HomePresetSugDraftSelection
) : (HomeUiState) -> HomeUiState {
    override fun invoke(state: HomeUiState): HomeUiState {
        val normalizedPromptSugId = selection.promptSugId
        val normalizedPromptSugRatio = selection.promptSugRatio
        val normalizedSelectedAgent = selection.agentSug
        // The raw task type is converted with fromValue; a restore always marks the preset
        // selected and resets the snapshot match flag to false.
        return state.copy(
            promptSugTaskType = PromptSugTaskType.fromValue(selection.taskType),
            promptSugId = normalizedPromptSugId,
            promptSugRatio = normalizedPromptSugRatio,
            selectedAgentSug = normalizedSelectedAgent,
            isPresetSugSelected = true,
            presetSugSnapshot = selection.snapshot,
            isPresetSugSnapshotMatched = false
        )
    }
}
