/*
 * Reducer that forwards the current state, the captured refresh cycle and the list snapshot to
 * applySnapshot and returns the state applySnapshot produces.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileRelationEvaluateRefreshCycleApply(
    private val cycle: ProfileRelationVisibleRefreshCycle,
    private val snapshot: ProfileRelationListSnapshot,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return applySnapshot(
            current = state,
            cycle = cycle,
            snapshot = snapshot,
        )
    }
}
