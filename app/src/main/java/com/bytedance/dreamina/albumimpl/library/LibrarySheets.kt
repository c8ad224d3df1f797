/*
 * Draws two modal bottom sheets for a media library, and both read a shared LibraryState.
 * LibraryFolderSheet lists folders, lets the user pick a target, and sends LibraryIntent values
 * through dispatch for closing, picking, paging, retrying and adding. It blocks dismissal and
 * input while state.folderLoading is true. LibrarySelectionSheet shows the currently selected
 * media in a grid and passes each tapped item to the caller's select and preview callbacks.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * Folder picker for putting the selected assets into a folder; when excludeFolderId is given, that
 * folder is hidden from the list and can never be the confirmed target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryFolderSheet(
    state: LibraryState,
    dispatch: (LibraryIntent) -> Unit,
    excludeFolderId: String? = null,
    create: () -> Unit
) {
    // rememberModalBottomSheetState keeps the confirmValueChange lambda it was first given, so the
    // flag is read through an updated state to see the current folderLoading value on every
    // recomposition.
    val isFolderLoading by rememberUpdatedState(state.folderLoading)
    // A null folder list counts as empty; with excludeFolderId null every folder is kept,
    // otherwise only the one whose id matches it is dropped.
    val folders = (state.folders ?: emptyList()).filter { excludeFolderId == null || it.folderId != excludeFolderId }
    // The sheet cannot be swiped away while a move is in progress
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = {
        !isFolderLoading
    })

    // Outside taps and back presses close the sheet only when no folder operation is running,
    // matching the swipe guard above.
    ModalBottomSheet(
        onDismissRequest = { if (!state.folderLoading) dispatch(LibraryIntent.CloseFolders) },
        sheetState = sheetState,
        containerColor = colorResource(2131232515),
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = libraryString(R.string.Creation_Album_MoveToYourProjectsPopUpHeadline), modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium, fontSize = 20.sp)
                // Same guard as the dismiss request, so the close icon does nothing while
                // folderLoading is true.
                libraryIconButton(
                    icon = R.drawable.mu_library_ic_close,
                    contentDescription = libraryString(R.string.bot_undo)
                ) { if (!state.folderLoading) dispatch(LibraryIntent.CloseFolders) }
            }
            Text(text = libraryString(R.string.Creation_Album_HaveDetailsPopup_ProjectSelected ), modifier = Modifier.padding(bottom = 12.dp), color = colorResource(2131232513), fontSize = 13.sp)
            // The create callback goes straight to the caller instead of through dispatch, and is
            // disabled during a folder operation.
            libraryButton(
                text = libraryString(R.string.Creation_Album_MoveToBotGallery_CreateNewProject_Button),
                enabled = !state.folderLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = create
            )
            // The folder list is capped at 340dp and scrolls on its own, so the count text and
            // confirm button below stay in view.
            Column(modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 340.dp)
                .verticalScroll(rememberScrollState())) {
                folders.forEach { folder -> Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .fillMaxWidth()
                    .throttledClickable(enabled = !state.folderLoading) {
                        // Tapping a row only records that folder as the target; the move itself
                        // waits for the confirm button.
                        dispatch(LibraryIntent.Target(requireNotNull(folder.folderId)))
                    }
                    .padding(vertical = 8.dp)) {
                    Box(modifier = Modifier.size(48.dp)) {
                        LibraryFolderArt(emptyList())
                    }
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)) {
                        Text(text = folder.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // A null count shows nothing, a count of 0 shows the no-generations text,
                        // and any other count is passed into the formatted caption, so 5 yields
                        // the caption built with 5.
                        Text(text = folder.count?.let { count -> if (count == 0L) libraryString(R.string.Creation_Album_NoGenerationsYet_Status) else libraryString(R.string.Creation_Album_Caption_NumberofVideos, count) }.orEmpty(), color = colorResource(2131232513), fontSize = 12.sp)
                    }
                    // The radio is filled only for the row whose id equals state.targetFolder, so
                    // at most one row shows as chosen.
                    libraryRadio(selected = folder.folderId == state.targetFolder)
                } }
                if (state.loading) LibrarySpinner(modifier = Modifier.padding(16.dp))
                // The empty message needs all four conditions: a filtered list that is empty while
                // more pages remain shows the load-more button instead.
                if (!state.loading && state.folderError == null && folders.isEmpty() && !state.foldersHaveMore)
                    Text(text = libraryString(R.string.Creation_Album_Banner_NoResultsFound), modifier = Modifier.padding(vertical = 20.dp))
                val folderError = state.folderError
                // An error takes priority over paging, so the retry button replaces the load-more
                // button until RetryFolders succeeds.
                if (folderError != null) {
                    Text(text = folderError)
                    libraryButton(
                        text = libraryString(R.string.biz_lv_mineassets_err_retry)
                    ) { dispatch(LibraryIntent.RetryFolders) }
                } else if (state.foldersHaveMore) libraryButton(
                    text = libraryString(R.string.Creation_Album_Load_GenerationsofViewAll_Button),
                    enabled = !state.loading
                ) { dispatch(LibraryIntent.MoreFolders) }
            }
            // Reports how many assets the chosen folder will receive, taken from the size of
            // state.selected.
            Text(text = libraryString(R.string.Creation_Album_MoveToYourProject_NumberOfAssets, state.selected.size), fontSize = 14.sp, modifier = Modifier.padding(top = 12.dp, bottom = 8.dp))
            // The label pair depends on whether a folder is excluded (move wording) or not (add
            // wording), and switches to its in-progress text while folderLoading is true.
            libraryButton(
                text = libraryString(if (excludeFolderId != null) {
                    if (state.folderLoading) R.string.Creation_Album_HaveDetailsPopup_Button_Moving
                    else R.string.Creation_Album_MoveToBotGallery_MoveToProject_Button
                } else {
                    if (state.folderLoading) R.string.Creation_Album_MoveToBotGallery_PopUpTitle_Moving
                    else R.string.Creation_Album_MoveToBotGallery_AddToProject_Button
                }),
                primary = true,
                enabled = !state.folderLoading && state.targetFolder != null && state.targetFolder != excludeFolderId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) { dispatch(LibraryIntent.Add) }
        }
    }
}

/**
 * Shows the selected media for review; it has no loading guard, so every dismissal goes straight
 * to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibrarySelectionSheet(
    state: LibraryState,
    close: () -> Unit,
    select: (MediaResource) -> Unit,
    preview: (MediaResource) -> Unit,
    multiSelect: Boolean = false
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = close, sheetState = sheetState, containerColor = colorResource(2131232515)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) { Row(verticalAlignment = Alignment.CenterVertically) {
            // The header shows the number of selected items with the same formatted string the
            // folder sheet uses.
            Text(text = libraryString(R.string.Creation_Album_MoveToYourProject_NumberOfAssets, state.selected.size), modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
            libraryIconButton(
                icon = R.drawable.mu_library_ic_close,
                contentDescription = libraryString(R.string.bot_undo),
                onClick = close
            )
        }
            // Three fixed columns with a 400dp height cap, so a long selection scrolls inside the
            // sheet.
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier
                .heightIn(max = 400.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items are addressed by index so each card also receives its position in
                // state.selected.
                items(state.selected.size) { index ->
                    val item = state.selected[index]
                    // isSelected follows the multiSelect flag for every card alike, and the
                    // callbacks capture this item so taps report the right resource.
                    LibraryMediaCard(item, index, isSelected = multiSelect, select = { select(item) }, preview = { preview(item) })
                }
            }
        }
    }
}
