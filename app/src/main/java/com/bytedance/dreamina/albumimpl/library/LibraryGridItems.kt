package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * The library grid: the create-folder entry, the uploads, the cards (media, folder or project),
 * then the load-more footer beneath existing items.
 */
fun LazyGridScope.libraryGridItems(
    state: LibraryState,
    showBack: Boolean,
    uploads: List<LibraryUploadItem>,
    createFolder: () -> Unit,
    showTitle: Boolean,
    isSelecting: Boolean,
    select: (MediaResource) -> Unit,
    preview: (MediaResource) -> Unit,
    dispatch: (LibraryIntent) -> Unit,
    showFolderEntry: Boolean,
    showSearch: Boolean,
) {
    if (showFolderEntry) {
        item(key = "create_folder") { LibraryCreateFolderCard(createFolder) }
    }
    items(count = uploads.size, key = { uploads[it].key }) { index ->
        LibraryUploadCard(uploads[index])
    }
    items(count = state.cards.size, key = { state.cards[it].key }) { index ->
        val card = state.cards[index]
        val media = card.media
        // Media wins even when folderId is set, then folderId; anything else is a project card.
        if (media != null) {
            val selectedIndex = state.selected.indexOfFirst { it.id == media.id }
            LibraryMediaCard(
                media = media,
                index = selectedIndex,
                isSelected = selectedIndex >= 0,
                select = { select(media) },
                preview = { preview(media) },
                onToggleSelection = { select(media) },
                isSelectionMode = isSelecting || state.selecting || state.addingTo != null,
                timelineReview = state.preReviews[media.id],
                onTimelineReviewClick = { dispatch(LibraryIntent.OpenReview(media)) },
            )
        } else if (card.folderId != null) {
            LibraryFolderCard(card, open = { dispatch(LibraryIntent.Open(card)) })
        } else {
            LibraryProjectCard(card, open = { dispatch(LibraryIntent.Open(card)) })
        }
    }
    // The footer appears only beneath existing items, while more can load or after an error.
    if ((state.cards.isNotEmpty() || uploads.isNotEmpty()) && (state.hasMore || state.error != null)) {
        item(span = { GridItemSpan(maxLineSpan) }, content = MaterialLibraryGridFooter(state, dispatch, state.cards.size))
    }
}
