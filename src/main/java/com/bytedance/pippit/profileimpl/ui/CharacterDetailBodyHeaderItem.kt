/*
 * Places ProfileCharacterDetailHeader in a lazy-list item, passing the captured state and intent
 * callback straight through.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState

internal class CharacterDetailBodyHeaderItem(
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ProfileCharacterDetailHeader(
            state = state,
            onIntent = onIntent
        )
    }
}
