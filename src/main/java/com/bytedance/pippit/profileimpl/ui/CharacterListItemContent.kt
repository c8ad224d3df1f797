/*
 * Turns one position of a lazy list into a CharacterListItem. It reads the per-row flags from the
 * shared UI state and wraps each callback as a CharacterAction for a single onAction handler.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListUiState

private class CharacterListItemContent(
    private val characters: List<ProfileCharacter>,
    private val uiState: ProfileCharacterListUiState,
    private val onAction: (CharacterAction) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within the characters list, or this lookup throws.
        val character = characters[index]
        // isOwnerProfile is false when routeRequest is null. Only the row whose characterId equals
        // updatingVisibilityCharacterId shows the visibility-update state. ToggleUsage and
        // Reupload also carry the value the item passes back.
        CharacterListItem(
            character = character,
            isOwnerProfile = uiState.routeRequest?.isOwner == true,
            selectedVisibility = uiState.selectedVisibility,
            isSettingVisibility = uiState.updatingVisibilityCharacterId == character.characterId,
            onCreateDream = { onAction(CharacterAction.CreateDream(character)) },
            onSetVisibility = { onAction(CharacterAction.SetVisibility(character)) },
            onCopyId = { onAction(CharacterAction.CopyId(character)) },
            onToggleUsage = { onAction(CharacterAction.ToggleUsage(character, it)) },
            onReupload = { onAction(CharacterAction.Reupload(character, it)) },
        )
    }
}
