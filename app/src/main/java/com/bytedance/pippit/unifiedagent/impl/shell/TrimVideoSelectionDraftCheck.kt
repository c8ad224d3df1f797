package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.resetUiState

// True once the ui state, reset, equals the draft's state.
private class TrimVideoSelectionDraftCheck(
    private val draft: UnifiedAgentInputSessionRuntimeStore.VersionedDraft
) : suspend (InputBoxUiState) -> Boolean {
    /**
     * Only the reset form is compared, so fields that resetUiState clears never affect the match.
     */
    override suspend fun invoke(state: InputBoxUiState): Boolean = state.resetUiState() == draft.state
}
