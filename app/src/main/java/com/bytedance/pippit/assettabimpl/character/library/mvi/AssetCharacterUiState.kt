/*
 * Immutable UI state for the character library screen, holding an optional library state that
 * withLibraryState replaces through a copy.
 */
package com.bytedance.pippit.assettabimpl.character.library.mvi

import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState

internal data class AssetCharacterUiState(
    val libraryState: AssetCharacterLibraryState? = null
) {
    fun withLibraryState(libraryState: AssetCharacterLibraryState?): AssetCharacterUiState =
        copy(libraryState = libraryState)
}
