/*
 * Handles back on the asset page by leaving selection mode when it is active, or else running the
 * fragment's back handling and finishing the host activity.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.State

internal class ExitSelectionOrFinish(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val state: State<UnifiedAgentAssetPageUiState>
) {
    operator fun invoke() {
        // The state is read at call time, so the latest UI state picks the branch.
        if (state.value.isSelectionMode) {
            fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.ExitSelectionFromBack)
        } else {
            fragment.onBackPressed()
            fragment.requireActivity().finish()
        }
    }
}
