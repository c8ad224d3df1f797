/*
 * Derives read-only flags from the character UI states: whether a detail state has a character to
 * show, and which owner empty view the list state should show.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility

val ProfileCharacterDetailUiState.hasDetailContent: Boolean
    get() = character != null

val ProfileCharacterListUiState.isOwnerEmpty: Boolean
    get() = routeRequest?.isOwner == true && isOwnerAllCharactersEmpty

val ProfileCharacterListUiState.ownerEmptyMode: ProfileCharacterOwnerEmptyMode
    get() {
        val request = routeRequest ?: return ProfileCharacterOwnerEmptyMode.NONE
        if (!request.isOwner) return ProfileCharacterOwnerEmptyMode.NONE
        // The all-empty check comes before any load-state check, so an owner with no characters at
        // all gets ALL whatever loadState is.
        if (isOwnerAllCharactersEmpty) return ProfileCharacterOwnerEmptyMode.ALL
        if (loadState != ProfileCharacterLoadState.EMPTY) return ProfileCharacterOwnerEmptyMode.NONE

        // Only an EMPTY load reaches here, and the selected tab picks the bucket; for example,
        // PRIVATE gives PRIVATE_BUCKET.
        return when (selectedVisibility) {
            ProfileCharacterVisibility.PUBLIC -> ProfileCharacterOwnerEmptyMode.PUBLIC_BUCKET
            ProfileCharacterVisibility.PRIVATE -> ProfileCharacterOwnerEmptyMode.PRIVATE_BUCKET
        }
    }
