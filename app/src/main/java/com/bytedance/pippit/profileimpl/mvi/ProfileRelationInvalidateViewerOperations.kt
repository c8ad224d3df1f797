/*
 * Singleton reducer that discards the current state entirely and returns a default
 * ProfileRelationUiState.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationInvalidateViewerOperations : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return ProfileRelationUiState()
    }
}
