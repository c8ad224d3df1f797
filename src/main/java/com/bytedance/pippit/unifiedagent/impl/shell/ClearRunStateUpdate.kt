/*
 * Reducer that drops server-binding confirmation, leaves preview mode and expands the assets
 * section, keeping all other fields unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal object ClearRunStateUpdate : (UnifiedAgentUiState) -> UnifiedAgentUiState {
    override fun invoke(current: UnifiedAgentUiState): UnifiedAgentUiState {
        return current.copy(
            hasServerBindingConfirmed = false,
            isPreview = false,
            isAssetsExpanded = true
        )
    }
}
