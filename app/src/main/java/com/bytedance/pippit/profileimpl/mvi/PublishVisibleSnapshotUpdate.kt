/*
 * Returns a state update that shows the characters from a paging snapshot, takes hasMore from it,
 * clears the error and loading flags, and sets the owner-library flag from the view model's check.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterListPagingState

internal fun ProfileCharacterListViewModel.publishVisibleSnapshotUpdate(
    snapshot: ProfileCharacterListPagingState.Snapshot,
): ProfileCharacterListUiState.() -> ProfileCharacterListUiState = {
    copy(
        characters = snapshot.characters,
        loadState = if (snapshot.didLoad && snapshot.characters.isEmpty()) {
            ProfileCharacterLoadState.EMPTY
        } else {
            ProfileCharacterLoadState.CONTENT
        },
        isInitialLoading = false,
        isRefreshing = false,
        hasMore = snapshot.hasMore,
        isOwnerAllCharactersEmpty = isCharacterLibraryEmpty(),
        errorText = null,
    )
}
