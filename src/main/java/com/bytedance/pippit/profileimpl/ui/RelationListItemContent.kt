/*
 * Draws the relation row at a lazy list index by looking up that item in the list. The row shows
 * as busy when the item's secUid is in actionInProgressTargetSecUids. Avatar clicks send
 * ClickProfile, and action-button clicks send ClickFollow, both with the row's secUid.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationItemUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationUiState

private class RelationListItemContent(
    private val items: List<ProfileRelationItemUiState>,
    private val uiState: ProfileRelationUiState,
    private val onIntent: (ProfileRelationIntent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        relationRow(
            item = item,
            isActionLoading = item.secUid in uiState.actionInProgressTargetSecUids,
            onAvatarClick = { onIntent(ProfileRelationIntent.ClickProfile(item.secUid)) },
            onActionClick = { onIntent(ProfileRelationIntent.ClickFollow(item.secUid)) },
        )
    }
}
