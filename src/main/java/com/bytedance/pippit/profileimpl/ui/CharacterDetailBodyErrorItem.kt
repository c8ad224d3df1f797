/*
 * Shows the load-error view as a 180dp full-width lazy-list item, and sends a Retry intent when it
 * is tapped.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.mimenix.core.utils.getString

internal class CharacterDetailBodyErrorItem(
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ProfileCharacterLoadErrorView(
            message = state.errorText ?: getString(2130905891),
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .throttledClickable(onClick = { onIntent(ProfileCharacterDetailIntent.Retry) }),
        )
    }
}
