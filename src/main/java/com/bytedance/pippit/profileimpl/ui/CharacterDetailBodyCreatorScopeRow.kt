/*
 * Renders one lazy-list item: a full-width row of creator-scope chips, built from the options that
 * createScopeOptions returns for the state's owner. Each chip's click is turned into a
 * SelectCreatorScope intent for the supplied callback. Both state and callback are fixed at
 * construction, so a new UI state needs a new instance.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.mimenix.core.utils.getString

internal class CharacterDetailBodyCreatorScopeRow(
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each chip gets weight 1f, so the chips split the row equally; with three options,
            // each takes a third of the width. A chip is selected only when its scope equals
            // state.creatorScope. Clicking changes nothing locally, so the highlight moves only
            // after a new state arrives.
            createScopeOptions(state.owner).forEach { option ->
                ProfileCharacterCreatorScopeChip(
                    text = getString(option.titleRes),
                    selected = state.creatorScope == option.scope,
                    onClick = { onIntent(ProfileCharacterDetailIntent.SelectCreatorScope(option.scope)) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
