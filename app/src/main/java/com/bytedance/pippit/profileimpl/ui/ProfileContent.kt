package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.profileimpl.mvi.ProfileContentListState
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSection
import com.bytedance.pippit.profileimpl.mvi.ProfileIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUiState

// The content of the selected primary tab below the header: each section's cards three to a row,
// or its loading, empty or error state. Reaching the end of a section that has more asks for the
// next page.
@Composable
internal fun ProfileContent(
    uiState: ProfileUiState,
    contentTopPadding: Int,
    onIntent: (ProfileIntent) -> Unit
) {
    val topPadding = with(LocalDensity.current) { contentTopPadding.toDp() }
    Column(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
        if (uiState.sections.isEmpty()) {
            ProfileLoadingIndicator()
        }
        uiState.sections.forEach { section ->
            ProfileContentSectionBody(
                section = section,
                isSelf = uiState.phase == ProfilePagePhase.OWNER,
                isPageVisible = uiState.isPageVisible,
                onIntent = onIntent
            )
        }
    }
}

@Composable
private fun ProfileContentSectionBody(
    section: ProfileContentSection,
    isSelf: Boolean,
    isPageVisible: Boolean,
    onIntent: (ProfileIntent) -> Unit
) {
    when (section.listState) {
        ProfileContentListState.LOADING -> ProfileLoadingIndicator()
        ProfileContentListState.EMPTY -> ProfileEmptyState(
            emptyState = section.emptyState,
            isSelf = isSelf,
            onTargetClick = { workType -> onIntent(ProfileIntent.ClickEmptyState(workType)) }
        )
        ProfileContentListState.ERROR -> Box(modifier = Modifier.clickable { onIntent(ProfileIntent.Retry) }) {
            ProfileStateLabel(text = section.errorText.orEmpty())
        }
        else -> {
            section.items.chunked(3).forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    rowItems.forEachIndexed { column, item ->
                        val index = rowIndex * 3 + column
                        ProfileContentCard(
                            item = item,
                            visible = isPageVisible,
                            index = index,
                            modifier = Modifier.weight(1f),
                            onVisible = { onIntent(ProfileIntent.ContentBecameVisible(item)) },
                            onClick = { onIntent(ProfileIntent.ClickContent(item)) }
                        )
                    }
                    // A short last row keeps its cards at a third of the width.
                    repeat(3 - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
                }
            }
            when (section.listState) {
                ProfileContentListState.LOADING_MORE -> ProfileLoadingIndicator(width = ProfileSectionGap)
                ProfileContentListState.LOAD_MORE_ERROR -> Box(modifier = Modifier.clickable { onIntent(ProfileIntent.LoadMore) }) {
                    ProfileStateLabel(text = section.errorText.orEmpty())
                }
                else -> if (section.hasMore) {
                    LaunchedEffect(section.id, section.items.size) { onIntent(ProfileIntent.LoadMore) }
                }
            }
        }
    }
}
