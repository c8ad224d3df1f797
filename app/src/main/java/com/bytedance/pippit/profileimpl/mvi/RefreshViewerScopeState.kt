/*
 * Records a new viewer secUid in the route request and empties the set of target secUids with
 * actions in progress.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class RefreshViewerScopeState(
    private val viewerSecUid: String?
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            routeRequest = state.routeRequest.copy(viewerSecUid = viewerSecUid),
            actionInProgressTargetSecUids = emptySet()
        )
    }
}
