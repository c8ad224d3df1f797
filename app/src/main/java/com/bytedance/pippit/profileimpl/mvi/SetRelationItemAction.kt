/*
 * Reducer that sets the given relationState on items whose secUid matches id, leaving every other
 * item and all other state fields unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal class SetRelationItemAction(
    private val id: String,
    private val relationState: ProfileRelationState,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            items = state.items.map { item ->
                if (item.secUid == id) {
                    item.copy(
                        relationState = relationState,
                    )
                } else {
                    item
                }
            },
        )
    }
}
