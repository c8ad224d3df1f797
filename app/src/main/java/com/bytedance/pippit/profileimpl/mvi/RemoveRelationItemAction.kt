/*
 * Reducer that drops every item whose secUid equals the given id, then derives the load state from
 * the remaining list.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class RemoveRelationItemAction(
    private val id: String,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        val remainingItems = state.items.filterNot { item ->
            item.secUid == id
        }
        return state.copy(
            items = remainingItems,
            loadState = if (remainingItems.isEmpty()) {
                ProfileRelationLoadState.EMPTY
            } else {
                ProfileRelationLoadState.CONTENT
            },
        )
    }
}
