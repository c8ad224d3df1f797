/*
 * Shows the inline work-type tabs as a lazy-list item and converts between the state's
 * ProfileCharacterWorkType and the ProfileWorkType the tabs use. The state value picks which tab
 * shows as selected, and the selected tab is sent back as a SelectWorkType intent.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState

internal class CharacterDetailBodyWorkTypeTabs(
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Drama works are shown under the challenge tab, everything else under inspiration.
        ProfileInlineWorkTypeTabs(
            selectedWorkType = if (state.workType == ProfileCharacterWorkType.DRAMA) ProfileWorkType.CHALLENGE else ProfileWorkType.INSPIRATION,
            onSelect = { workType ->
                onIntent(
                    ProfileCharacterDetailIntent.SelectWorkType(
                        if (workType == ProfileWorkType.CHALLENGE) ProfileCharacterWorkType.DRAMA else ProfileCharacterWorkType.INSPIRATION
                    )
                )
            },
        )
    }
}
