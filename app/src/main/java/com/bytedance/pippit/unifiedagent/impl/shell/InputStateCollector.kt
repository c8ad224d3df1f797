/*
 * Forwards input box ui states into a session's draft only after one state, once reset, equals the
 * stored draft state; the shared matched flag keeps that gate open afterwards.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.resetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Ignores ui states until one matches the session's draft, then syncs every state.
private class InputStateCollector(
    private val matched: Ref.BooleanRef,
    private val session: UnifiedAgentInputSessionRuntimeStore.Session,
    private val coordinator: UnifiedAgentInputSessionCoordinator
) : FlowCollector<InputBoxUiState> {
    override suspend fun emit(value: InputBoxUiState) {
        if (!matched.element) {
            val draft = session.draftFlow.value
            if (value.resetUiState() != draft.state) {
                return
            }
            // Never cleared here, so every later state syncs even when it differs from the draft.
            matched.element = true
        }
        session.syncDraft(coordinator.hostId, value)
    }
}
