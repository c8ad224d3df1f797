/*
 * Fills a lazy grid in a fixed order: an optional create-folder tile, then pending uploads, then
 * loaded cards, then an optional full-width footer. Uploads and cards get keys from uploadKey and
 * cardKey, so Compose can keep each item's state when the lists change. The hideCreateFolder flag
 * does two jobs: it hides the tile and it also hides project tags on every upload and card.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

import com.bytedance.dreamina.albumapi.model.MediaResource

private class MaterialLibraryGridContent(
    private val state: LibraryState,
    private val hideCreateFolder: Boolean,
    private val uploads: List<LibraryUploadItem>,
    private val createFolderDialogShown: MutableState<Boolean>,
    private val selectionEnabled: Boolean,
    private val previewEnabled: Boolean,
    private val onPreview: (MediaResource) -> Unit,
    private val onSelect: (MediaResource) -> Unit,
    private val onIntent: (LibraryIntent) -> Unit,
    private val isLoadingFirst: Boolean,
    private val isRefreshable: Boolean,
    private val spanCount: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The tile appears only while browsing folders and when it is not hidden.
        if (state.isFolderBrowsing && !hideCreateFolder) {
            scope.item(
                key = "create_folder",
            ) {
                CreateFolderItem(
                    state = state,
                    createFolderDialogShown = createFolderDialogShown,
                )
            }
        }

        // Uploads are declared before cards, so they always show above the loaded results.
        scope.items(
            count = uploads.size,
            key = { index -> uploadKey(uploads[index]) },
        ) { index ->
            UploadItemContent(
                upload = uploads[index],
                selectionEnabled = selectionEnabled,
                previewEnabled = previewEnabled,
                hideProjectTags = hideCreateFolder,
            )
        }

        scope.items(
            count = state.cards.size,
            key = { index -> cardKey(state.cards[index]) },
        ) { index ->
            CardItemContent(
                card = state.cards[index],
                state = state,
                isRefreshable = isRefreshable,
                selectionEnabled = selectionEnabled,
                previewEnabled = previewEnabled,
                onPreview = onPreview,
                onSelect = onSelect,
                onIntent = onIntent,
                isLoadingFirst = isLoadingFirst,
                hideProjectTags = hideCreateFolder,
            )
        }

        // The footer needs at least one upload or card and also a refreshing, error or
        // paused-auto-load state. For example, an empty list with an error shows no footer, while
        // one card with autoLoadPaused does.
        if ((state.cards.isNotEmpty() || uploads.isNotEmpty()) &&
            (state.refreshing || state.error != null || state.autoLoadPaused)
        ) {
            // Footer spans the whole row
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
            ) {
                LoadingFooter(
                    state = state,
                    onIntent = onIntent,
                    spanCount = spanCount,
                )
            }
        }
    }
}
