/*
 * Pure helpers for the character list state, which the view model combines. They turn a character
 * into a detail snapshot and decide when a loaded paging snapshot counts as empty. Removing a
 * character or merging in a detail snapshot keeps the route request's public character count in
 * step with the list. Both of those also mark the state dirty, clear the error, the loading flags
 * and the updating id, and force hasMore off. The remaining helpers build a list query from the
 * route and reset the state for a route without a target.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListPagingState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListQuery
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility

/**
 * Copies only the fields the detail snapshot carries, so the list character's other fields are
 * dropped.
 */
internal fun ProfileCharacter.toDetailSnapshot(): ProfileCharacterDetailSnapshot =
    ProfileCharacterDetailSnapshot(
        characterId = characterId,
        name = name,
        avatarUrl = avatarUrl,
        isPublic = isPublic,
        isRealPersonCharacter = isRealPersonCharacter,
    )

/**
 * Empty only once a load has finished with no characters and no further pages. Before the first
 * load (didLoad false), an empty list does not count as empty.
 */
internal fun ProfileCharacterListPagingState.Snapshot.isEmptyState(): Boolean {
    return didLoad && characters.isEmpty() && !hasMore
}

internal fun ProfileCharacterListUiState.removeCharacter(
    characterId: String,
): ProfileCharacterListUiState {
    // An id that is not in the list returns the same state, so removing the same character twice
    // changes nothing the second time.
    val removedCharacter = characters.firstOrNull { it.characterId == characterId } ?: return this
    // Only a public character lowers the count, and the count is clamped at zero. For example, a
    // count of 0 with a public character removed stays 0. A null route request stays null.
    val updatedRequest = routeRequest?.let { it.copy(publicCharacterCount = (it.publicCharacterCount - if (removedCharacter.isPublic) 1L else 0L).coerceAtLeast(0L)) }
    val updatedCharacters = characters.filterNot { it.characterId == characterId }
    // The load state becomes EMPTY only when the last character was removed; otherwise it keeps
    // its previous value.
    return copy(
        routeRequest = updatedRequest,
        characters = updatedCharacters,
        loadState = if (updatedCharacters.isEmpty()) ProfileCharacterLoadState.EMPTY else loadState,
        isInitialLoading = false,
        isRefreshing = false,
        hasMore = false,
        isDirty = true,
        updatingVisibilityCharacterId = null,
        errorText = null,
    )
}

internal fun ProfileCharacterListUiState.applyDetailSnapshot(
    snapshot: ProfileCharacterDetailSnapshot,
): ProfileCharacterListUiState {
    // Leaves the state unchanged when there is no route request, when the viewer is not the owner,
    // or when the character is not in the list.
    val request = routeRequest ?: return this
    if (!request.isOwner) {
        return this
    }
    val existingCharacter = characters.firstOrNull { it.characterId == snapshot.characterId } ?: return this
    // A null field in the snapshot keeps the character's current value.
    val updatedCharacter = existingCharacter.copy(
        name = snapshot.name ?: existingCharacter.name,
        avatarUrl = snapshot.avatarUrl ?: existingCharacter.avatarUrl,
        isPublic = snapshot.isPublic ?: existingCharacter.isPublic,
        isRealPersonCharacter = snapshot.isRealPersonCharacter
            ?: existingCharacter.isRealPersonCharacter,
    )
    // Adjust the public character count when the visibility changed.
    val publicCountDelta = when {
        // For example, a private character with snapshot isPublic true gives +1. Snapshot isPublic
        // null keeps the old value, which gives 0.
        existingCharacter.isPublic == updatedCharacter.isPublic -> 0L
        updatedCharacter.isPublic -> 1L
        else -> -1L
    }
    val updatedCharacters = characters.map { character ->
        if (character.characterId == snapshot.characterId) updatedCharacter else character
    }
    // The new count is clamped at zero, so a -1 applied to a count of 0 stays 0.
    return copy(
        routeRequest = request.copy(
            publicCharacterCount = (request.publicCharacterCount + publicCountDelta)
                .coerceAtLeast(0L),
        ),
        characters = updatedCharacters,
        isInitialLoading = false,
        isRefreshing = false,
        hasMore = false,
        isDirty = true,
        updatingVisibilityCharacterId = null,
        errorText = null,
    )
}

/**
 * Target and owner flag come from the route, while visibility and sort are supplied by the caller.
 */
internal fun ProfileCharacterListRouteRequest.toListQuery(
    visibility: ProfileCharacterVisibility,
    sort: ProfileCharacterSort,
): ProfileCharacterListQuery = ProfileCharacterListQuery(
    targetSecUid = targetSecUid,
    isOwner = isOwner,
    visibility = visibility,
    sort = sort,
)

/**
 * The state for a route without a target: nothing is loaded, and the list shows as empty.
 */
internal fun ProfileCharacterListUiState.initializeEmptyTarget(): ProfileCharacterListUiState = copy(
    characters = emptyList(),
    loadState = ProfileCharacterLoadState.EMPTY,
    isInitialLoading = false,
    isLoadingMore = false,
    hasMore = false,
)
