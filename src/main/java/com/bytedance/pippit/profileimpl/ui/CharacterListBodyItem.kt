/*
 * Draws one lazy-list entry: a full-width, 64 dp high load-more button whose throttled click sends
 * LoadMore to onIntent.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListUiState
import com.mimenix.core.utils.getString

internal class CharacterListBodyItem(
    private val state: ProfileCharacterListUiState,
    private val onIntent: (ProfileCharacterListIntent) -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on onIntent, remember keeps one lambda across recompositions, so
        // throttledClickable gets a stable callback until onIntent changes.
        val onLoadMore = remember(onIntent) {
            { onIntent(ProfileCharacterListIntent.LoadMore) }
        }
        // The label is state.errorText when it is non-null, otherwise the string returned by
        // getString.
        LoadMoreButton(
            text = state.errorText ?: getString(2130905891),
            modifier = Modifier.fillMaxWidth().height(64.dp).throttledClickable(onClick = onLoadMore)
        )
    }
}
