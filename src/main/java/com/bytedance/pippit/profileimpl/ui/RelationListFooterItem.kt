/*
 * Draws the footer row of a lazy relation list, choosing both its text and its click handling from
 * uiState.isLoadingMore. While more items are loading, it shows a loading message and does nothing
 * on tap. Otherwise, it shows a load-failed message, and a tap sends a Retry intent. The row fills
 * the width and is 52dp tall.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationUiState
import com.mimenix.core.utils.getString

private class RelationListFooterItem(
    private val uiState: ProfileRelationUiState,
    private val onIntent: (ProfileRelationIntent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Click handling is added only when no load is running, so a tap during a load sends no
        // second Retry.
        val clickableModifier = if (!uiState.isLoadingMore) {
            Modifier.throttledClickable(
                onClick = {
                    onIntent(ProfileRelationIntent.Retry)
                },
            )
        } else {
            Modifier
        }
        relationStateText(
            text = getString(
                if (uiState.isLoadingMore) {
                    R.string.relation_loading_more
                } else {
                    R.string.relation_load_more_failed_retry
                },
            ),
            modifier = clickableModifier
                .fillMaxWidth()
                .height(52.dp),
        )
    }
}
