/*
 * Decides whether run visuals show. After activate() they stay on until a state arrives with a
 * blank active run id, which also resets the flag. Without activation, they show only when nothing
 * is loading and no thread error is set.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

class UnifiedAgentInputBoxRunVisualStateController {
    private var runVisualActive = false

    fun activate() {
        runVisualActive = true
    }

    fun updateRunVisualState(state: UnifiedAgentUiState): Boolean {
        if (state.activeMessageRunId.isNullOrBlank()) {
            runVisualActive = false
            return false
        }
        return runVisualActive || state.isIdleWithBlankInput()
    }

    private fun UnifiedAgentUiState.isIdleWithBlankInput(): Boolean {
        return !isMessageFlowLoading && !isThreadLoading && threadErrorMessage.isNullOrBlank()
    }
}
