/*
 * Composes the main material library screen: a toolbar chosen by context, an optional search
 * history panel, a paged grid with pull to refresh and empty states, bottom action bars for
 * selection, and the dialogs and sheets for naming, deleting and moving. All data comes from the
 * given LibraryState, and every change leaves through dispatch or a callback; local state only
 * tracks which menu, sheet or dialog is open. Several effects link the grid to the state by
 * reporting visible cards, saving and restoring the scroll position, requesting more pages and
 * closing menus on scroll. One consumeBack function serves both the LibraryBackController and a
 * BackHandler, closing the innermost open layer first.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.report.business.reporter.inspiration.SearchPageShowReporter
import kotlinx.coroutines.flow.distinctUntilChanged

val materialLibraryContent: @Composable () -> Unit = {
    Text(libraryString(R.string.material_download))
}


@Composable
fun MaterialLibraryContent(
    state: LibraryState,
    isSelecting: Boolean,
    isPreview: Boolean,
    dispatch: (LibraryIntent) -> Unit,
    select: (MediaResource) -> Unit,
    preview: (MediaResource) -> Unit,
    confirm: () -> Unit,
    save: () -> Unit,
    upload: (Boolean) -> Unit,
    backController: LibraryBackController,
    showBack: Boolean = false,
    showSearch: Boolean = true,
    showTitle: Boolean = false,
    showManage: Boolean = false,
    onSearch: (String) -> Unit = {},
) {
    LibraryFileExposure(state, showSearch)

    // report
    LaunchedEffect(showSearch, state.query.isSearching, state.query.query) {
        // Reports a search page show each time searching starts or the query text changes while
        // searching. A blank query reports "search_home", any other "search_result".
        if (showSearch && state.query.isSearching) {
            SearchPageShowReporter(
                if (state.query.query.isBlank()) "search_home" else "search_result",
                "material_page",
                "material_page",
            ).report()
        }
    }

    // key of the menu that is currently open, null when closed
    var sheet by remember { mutableStateOf<String?>(null) }
    // Wraps dispatch to report select mode taps. The click event goes out only when not busy and
    // the intent actually changes the mode. The intent itself is forwarded in every case.
    val toolbarDispatch: (LibraryIntent) -> Unit = { intent ->
        if (!state.busy && intent is LibraryIntent.SelectMode) {
            if (intent.active != state.selecting) {
                onSearch(if (intent.active) "click_select_button" else "click_cancel_button")
            }
        }
        dispatch(intent)
    }
    // Records the open menu key, with null meaning closed. Opening the "type" filter while not
    // busy also reports "click_filter_btn".
    val openMenu: (String?) -> Unit = { key ->
        if (key == "type" && !state.busy) {
            onSearch("click_filter_btn")
        }
        sheet = key
    }

    // slot states
    var renaming by remember { mutableStateOf<LibraryCard?>(null) }
    // adding and renaming together drive the name sheet. A non-null renaming means renaming that
    // card, and adding alone means creating a new folder.
    var adding by remember { mutableStateOf(false) }
    // Holds the folder card that is waiting for delete confirmation.
    var deleting by remember { mutableStateOf<LibraryCard?>(null) }
    // confirmingDelete guards Remove at the top level, and confirmingRemove guards Remove inside a
    // folder.
    var confirmingDelete by remember { mutableStateOf(false) }
    var confirmingRemove by remember { mutableStateOf(false) }
    var showingSelected by remember { mutableStateOf(false) }
    val grid = rememberLazyGridState()

    // uploads that belong to the folder being shown and match the type filter
    val uploads = state.uploads.filter {
        // An upload shows only in the exact folder being shown, where a null folderId matches the
        // top level. It never shows while searching, and only when its mediaKind passes the type
        // filter; an empty filter passes every kind.
        it.folderId == state.query.scope?.folderId && !state.query.isSearching &&
            (state.query.mediaTypes.isEmpty() || state.query.mediaTypes.contains(it.mediaKind))
    }
    // The folder entry appears only on the plain browsing screen: at the top of the materials
    // section unless hidden, or inside a folder of the folders section. The visibility effect
    // below treats it as grid index 0 and skips it.
    val showFolderEntry = !isSelecting && !showBack && !state.selecting && state.addingTo == null &&
        !state.query.isSearching &&
        ((state.query.section == "materials" && state.query.scope == null && !state.query.hideFolderEntry) ||
            (state.query.section == "folders" && state.query.scope?.folderId != null))
    // Rebuilt only when the card list changes; it maps visible grid keys back to cards.
    val cardsByKey = remember(state.cards) { state.cards.associateBy { it.key } }

    // Restarts when its inputs change and keeps the card map current inside the flow.
    LaunchedEffect(grid, cardsByKey, showFolderEntry, showSearch) {
        snapshotFlow {
            if (showSearch) {
                grid.layoutInfo.visibleItemsInfo
                    .filter { !showFolderEntry || it.index > 0 }
                    .mapNotNull { item -> (item.key as? String)?.let { key -> cardsByKey[key] } }
            } else {
                emptyList()
            }
        }.distinctUntilChanged().collect { cards ->
            if (showSearch && cards.isNotEmpty()) {
                // While search is shown, each change in the visible cards dispatches their media
                // ids. Cards without media are dropped, and an empty result dispatches nothing.
                dispatch(LibraryIntent.ReviewVisibility(cards.mapNotNull { it.media?.id }.toSet(), true))
            }
        }
    }

    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    // Read during composition from the IME bottom inset; back handling checks it before anything
    // else.
    val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // When the cache key changes, every menu, sheet and dialog flag is cleared, so nothing opened
    // in the old context stays up.
    LaunchedEffect(MaterialLibraryScope.buildCacheKey()) {
        sheet = null
        adding = false
        renaming = null
        deleting = null
        confirmingRemove = false
        confirmingDelete = false
        showingSelected = false
    }
    // After any write the name sheet and the folder delete dialog close, whichever action caused
    // the write.
    LaunchedEffect(state.writeVersion) {
        adding = false
        renaming = null
        deleting = null
    }
    // restore the saved scroll position
    LaunchedEffect(state.positionVersion) {
        // Keyed on positionVersion, so the grid scrolls only when the state bumps that version,
        // not on every index change.
        grid.scrollToItem(state.index, state.offset)
    }
    // Sends every change of the first visible index or offset back as a Position intent.
    LaunchedEffect(grid, dispatch) {
        snapshotFlow { grid.firstVisibleItemIndex to grid.firstVisibleItemScrollOffset }
            .distinctUntilChanged()
            .collect { (index, offset) -> dispatch(LibraryIntent.Position(index, offset)) }
    }
    // A menu whose key starts with "folder:" closes whenever the query or the loading flag
    // changes.
    LaunchedEffect(state.query, state.loading) {
        if (sheet?.startsWith("folder:") == true) {
            sheet = null
        }
    }
    // close the menu once the grid scrolls
    LaunchedEffect(grid) {
        snapshotFlow { grid.isScrollInProgress }.collect { scrolling ->
            if (scrolling) {
                sheet = null
            }
        }
    }
    // load more when the end of the grid becomes visible
    LaunchedEffect(grid, state.cards.size, state.autoLoadPaused, state.loading, state.error, state.hasMore) {
        // The restart keys keep the guard's values current. Worked example: with 30 cards, a last
        // visible index of 29 or more dispatches LoadMore. With no items visible the index is 0,
        // so an empty list with hasMore also loads.
        snapshotFlow { grid.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .collect { index ->
                if (state.hasMore && !state.loading && state.error == null && !state.autoLoadPaused &&
                    index >= state.cards.size - 1
                ) {
                    dispatch(LibraryIntent.LoadMore)
                }
            }
    }

    // returns true when the back press was handled here
    val consumeBack by rememberUpdatedState<() -> Boolean>(consume@{
        // Order: an open keyboard is hidden first; while busy the press is swallowed; then come
        // the open menu, the name sheet, the folder delete or remove dialog, the folder sheet and
        // the selection sheet, and last a dispatched Back. The result is false only when nothing
        // is open and the screen is not active.
        if (imeVisible) {
            focus.clearFocus()
            keyboard?.hide()
        } else if (!state.busy) {
            if (sheet != null) {
                sheet = null
            } else if (!adding && renaming == null) {
                if (deleting == null && !confirmingRemove) {
                    if (state.folders != null) {
                        dispatch(LibraryIntent.CloseFolders)
                    } else if (showingSelected) {
                        showingSelected = false
                    } else {
                        // Returning false tells the controller this screen did not use the press.
                        if (!state.isActive) {
                            return@consume false
                        }
                        dispatch(LibraryIntent.Back)
                    }
                } else {
                    deleting = null
                    confirmingRemove = false
                }
            } else {
                // Only cancelling a new folder is tracked; cancelling a rename is not.
                if (adding) {
                    LibraryFileTracking.trackAction(LibraryFileTracking.Action.CANCEL_CREATE)
                }
                adding = false
                renaming = null
            }
        }
        true
    })
    // rememberUpdatedState lets the interceptor always run the latest lambda with current flags.
    // The interceptor is removed on dispose.
    DisposableEffect(backController) {
        backController.setInterceptor { consumeBack() }
        onDispose { backController.setInterceptor(null) }
    }

    // BackHandler
    val backEnabled = showSearch && (state.isActive || state.busy || sheet != null || adding ||
        renaming != null || showingSelected || state.folders != null)
    // Enabled only when search is shown and something can be closed, or the screen is active. The
    // handler ignores the Boolean result.
    BackHandler(enabled = backEnabled) {
        consumeBack()
    }

    // The nested scroll interop connection lets the grid take part in nested scrolling of a
    // hosting View. Keyboard padding applies only on the active regular screen, and not in
    // preview, back or manage mode.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .background(colorResource(R.color.v4_bg_biz_normal))
            .then(if (!isPreview && state.isActive && !showBack && !showManage) Modifier.imePadding() else Modifier),
    ) {
        // Inside a real folder, and outside picking, search and add mode, the folder toolbar
        // replaces the regular one and drops the side padding.
        val folderHeader = !isSelecting && state.query.scope?.folderId != null && !state.query.isSearching &&
            state.addingTo == null
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (folderHeader) 0.dp else 16.dp),
        ) {
            if (folderHeader) {
                // Its callbacks add folder tracking and then do the same work as the regular
                // toolbar. Opening "folder-type" tracks a filter and reports "click_filter_btn",
                // "detail-folder" tracks more, and entering select mode, rename, delete and upload
                // each track the chosen option.
                LibraryFolderToolbar(
                    state,
                    sheet,
                    { key ->
                        if (key == "folder-type") {
                            LibraryFileTracking.trackFolderAction(
                                state.query.scope?.folderId,
                                LibraryFileTracking.Action.FILTER,
                            )
                            onSearch("click_filter_btn")
                        }
                        if (key == "detail-folder") {
                            LibraryFileTracking.trackFolderAction(
                                state.query.scope?.folderId,
                                LibraryFileTracking.Action.MORE,
                            )
                        }
                        sheet = key
                    },
                    { intent: LibraryIntent ->
                        if (intent is LibraryIntent.SelectMode && intent.active) {
                            LibraryFileTracking.trackFolderAction(
                                state.query.scope?.folderId,
                                LibraryFileTracking.Action.MORE_OPTION,
                                LibraryFileTracking.Option.SELECT,
                            )
                        }
                        toolbarDispatch(intent)
                    },
                    { card: LibraryCard ->
                        LibraryFileTracking.trackFolderAction(
                            card.folderId,
                            LibraryFileTracking.Action.MORE_OPTION,
                            LibraryFileTracking.Option.RENAME,
                        )
                        renaming = card
                    },
                    { card: LibraryCard ->
                        LibraryFileTracking.trackFolderAction(
                            card.folderId,
                            LibraryFileTracking.Action.MORE_OPTION,
                            LibraryFileTracking.Option.DELETE,
                        )
                        deleting = card
                    },
                    { media: Boolean ->
                        LibraryFileTracking.trackFolderAction(
                            state.query.scope?.folderId,
                            LibraryFileTracking.Action.MORE_OPTION,
                            if (media) LibraryFileTracking.Option.MEDIA else LibraryFileTracking.Option.FILE,
                        )
                        upload(media)
                    },
                )
            } else if (showBack && state.query.scope == null && !state.query.isSearching) {
                // With a back button at the top level outside search, the picker toolbar shows
                // unless folders are being browsed.
                if (!state.isFolderBrowsing) {
                    AgentMaterialPickerToolbar(state, dispatch, onSearch)
                }
            } else if (!state.isFolderBrowsing || isPreview) {
                // Otherwise the regular toolbar shows when not browsing folders, and always in
                // preview.
                LibraryToolbar(
                    state,
                    isSelecting,
                    isPreview,
                    sheet,
                    openMenu,
                    toolbarDispatch,
                    { card: LibraryCard -> renaming = card },
                    { card: LibraryCard -> deleting = card },
                    upload,
                    onSearch,
                    showManage,
                )
            }
            // dim the toolbar while an action is running
            if (state.busy) {
                Box(
                    Modifier
                        .matchParentSize()
                        .background(colorResource(2131232515).copy(alpha = 0.35f)),
                )
            }
        }
        // Search history shows only while searching with a blank input.
        if (state.query.isSearching && state.searchInput.isBlank()) {
            LibrarySearchContent(state.history, dispatch)
        }
        if (folderHeader) {
            Spacer(Modifier.height(12.dp))
        }
        Box(modifier = Modifier.weight(1f)) {
            // The refresh key pairs the query with the cache key. Pulling is allowed only when
            // neither loading nor busy, and it dispatches RefreshReviews before Refresh.
            LibraryRefresh(
                state.query to MaterialLibraryScope.buildCacheKey(),
                !state.loading && !state.busy,
                state.refreshing,
                {
                    dispatch(LibraryIntent.RefreshReviews)
                    dispatch(LibraryIntent.Refresh)
                },
            ) {
                // Project view uses one column and every other view three. Folder browsing adds
                // side and top padding.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (state.query.isProjectView) 1 else 3),
                    modifier = Modifier.fillMaxSize(),
                    state = grid,
                    contentPadding = PaddingValues(
                        start = if (state.isFolderBrowsing) 8.dp else 0.dp,
                        top = if (state.isFolderBrowsing) 4.dp else 0.dp,
                        end = if (state.isFolderBrowsing) 8.dp else 0.dp,
                        bottom = 16.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    libraryGridItems(
                        state,
                        showBack,
                        uploads,
                        { adding = true },
                        showTitle,
                        isSelecting,
                        select,
                        preview,
                        dispatch,
                        showFolderEntry,
                        showSearch,
                    )
                }
                // An untouched library shows the dedicated empty content on the regular screen.
                // Otherwise the status column shows when there are no cards and no uploads, except
                // while browsing folders outside back mode with nothing loading and no error.
                if (!isSelecting && !showBack && state.isPristine) {
                    LibraryFolderEmptyContent(Modifier.align(Alignment.Center), upload)
                } else if (state.cards.isEmpty() && uploads.isEmpty() &&
                    (showBack || !state.isFolderBrowsing || state.loading || state.error != null)
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Priority: a spinner while loading, then the error with a retry, then a
                        // paused-load message with a refresh, and last the empty message.
                        if (state.loading) {
                            LibrarySpinner()
                        } else if (state.error != null) {
                            Text(text = state.error, textAlign = TextAlign.Center)
                            libraryButton(libraryString(2130905561)) {
                                dispatch(LibraryIntent.Refresh)
                            }
                        } else if (state.autoLoadPaused) {
                            Text(text = libraryString(2130905619))
                            libraryButton(libraryString(2130905620)) {
                                dispatch(LibraryIntent.Refresh)
                            }
                        } else {
                            if (state.isFolderBrowsing || state.query.scope?.folderId != null) {
                                Box(modifier = Modifier.fillMaxWidth(0.45f)) {
                                    LibraryFolderArt(emptyList())
                                }
                            }
                            // The empty text is chosen in order: a blank search, a search with no
                            // results, no filter (split by folder browsing, inside a folder,
                            // project view or top level), and last an active filter.
                            val emptyText = if (state.query.isSearching && state.query.query.isBlank()) {
                                2130905664
                            } else if (state.query.isSearching) {
                                2130905634
                            } else if (state.query.mediaTypes.isEmpty() && state.query.projectTypes.isEmpty()) {
                                if (state.isFolderBrowsing) {
                                    2130905631
                                } else if (state.query.scope?.folderId != null) {
                                    2130905629
                                } else if (state.query.isProjectView) {
                                    2130905633
                                } else {
                                    2130905632
                                }
                            } else {
                                2130905628
                            }
                            Text(
                                text = libraryString(emptyText),
                                color = colorResource(2131232513),
                                fontSize = 14.sp,
                            )
                            // Folder browsing outside back mode offers to create a folder.
                            // Otherwise an active filter offers a button that clears both media
                            // and project types.
                            if (state.isFolderBrowsing && !showBack) {
                                libraryButton(libraryString(2130905621), primary = true) {
                                    adding = true
                                }
                            } else if (state.query.mediaTypes.isNotEmpty() || state.query.projectTypes.isNotEmpty()) {
                                libraryButton(libraryString(2130905615)) {
                                    dispatch(LibraryIntent.Query(state.query.copy(mediaTypes = emptySet(), projectTypes = emptySet())))
                                }
                            }
                        }
                    }
                }
            }
        }
        if (state.failedCount > 0) {
            // Disabled while busy; the label carries the failed count.
            libraryButton(libraryString(2130905681, state.failedCount), enabled = !state.busy) {
                dispatch(LibraryIntent.RetryAction)
            }
        }
        // The bottom bar depends on context: inside a folder in select mode, the folder bar; at
        // the top level, the management bar. Otherwise the generic bar shows when picking without
        // a back button, while selecting, or while adding to a folder, because && binds tighter
        // than ||.
        if (!isSelecting && state.selecting && state.addingTo == null && !state.query.isSearching &&
            state.query.scope?.folderId != null
        ) {
            // Inside a folder, the remove action asks to take items out of that folder. Both bars
            // need a non-empty selection and a state that is not busy.
            LibraryFolderManagementBar(
                !state.busy && state.selected.isNotEmpty(),
                { confirmingRemove = true },
                { dispatch(LibraryIntent.OpenFolders) },
                save,
            )
        } else if (!isSelecting && state.selecting && state.addingTo == null && !state.query.isSearching &&
            state.query.scope == null
        ) {
            LibraryManagementBar(
                !state.busy && state.selected.isNotEmpty(),
                { confirmingDelete = true },
                { dispatch(LibraryIntent.OpenFolders) },
                save,
            )
        } else if (isSelecting && !showBack || state.selecting || state.addingTo != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The selected count opens the selection sheet.
                LibraryDialogButton(
                    libraryString(2130905566, state.selected.size),
                    modifier = Modifier.weight(1f),
                    showBackground = false,
                ) {
                    showingSelected = true
                }
                // Shown only in select mode, not while picking or adding. Inside a folder it asks
                // to remove, and at the top level it opens the folder sheet to move.
                if (!isSelecting && state.addingTo == null) {
                    libraryButton(
                        libraryString(if (state.query.scope?.folderId != null) 2130905558 else 2130905517),
                        enabled = !state.busy && state.selected.isNotEmpty(),
                    ) {
                        if (state.query.scope?.folderId != null) {
                            confirmingRemove = true
                        } else {
                            dispatch(LibraryIntent.OpenFolders)
                        }
                    }
                }
                // Finishes adding to a folder in add mode, and otherwise calls confirm. Disabled
                // while busy or when nothing is selected.
                libraryButton(
                    libraryString(if (state.addingTo != null) 2130905508 else 2130905571, state.selected.size),
                    !state.busy && state.selected.isNotEmpty(),
                    primary = true,
                ) {
                    if (state.addingTo != null) {
                        dispatch(LibraryIntent.FinishAdd)
                    } else {
                        confirm()
                    }
                }
            }
        }
    }

    // The sheet stays open after confirming until a write bumps writeVersion or the user cancels.
    // Its create tracking fires only when no folder is being renamed.
    if (adding || renaming != null) {
        LibraryNameSheet(
            renaming,
            state.busy,
            {
                if (adding) {
                    LibraryFileTracking.trackAction(LibraryFileTracking.Action.CANCEL_CREATE)
                }
                adding = false
                renaming = null
            },
            { _: String ->
                if (renaming == null) {
                    LibraryFileTracking.trackAction(LibraryFileTracking.Action.INPUT_NAME)
                }
            },
            { name: String ->
                if (adding) {
                    LibraryFileTracking.trackAction(LibraryFileTracking.Action.CONFIRM_CREATE)
                }
                // A rename card without a folder id makes let return null, so Create is dispatched
                // instead of Rename.
                renaming?.folderId?.let { dispatch(LibraryIntent.Rename(it, name)) }
                    ?: dispatch(LibraryIntent.Create(name))
            },
        )
    }
    // Both confirmingDelete and confirmingRemove end in the same Remove intent; the flag only
    // chooses which dialog is shown.
    if (confirmingDelete) {
        AlertDialog(
            onDismissRequest = { confirmingDelete = false },
            confirmButton = {
                libraryButton(libraryString(2130905535)) {
                    confirmingDelete = false
                    dispatch(LibraryIntent.Remove)
                }
            },
            dismissButton = {
                libraryButton(libraryString(2130905522)) {
                    confirmingDelete = false
                }
            },
            text = { Text(text = libraryString(R.string.library_delete_confirm)) },
        )
    }
    if (confirmingRemove) {
        LibraryConfirmDialog(
            false,
            { confirmingRemove = false },
            {
                confirmingRemove = false
                dispatch(LibraryIntent.Remove)
            },
        )
    }
    deleting?.let { card ->
        LibraryConfirmDialog(
            true,
            { deleting = null },
            {
                deleting = null
                // The flag is cleared first, and Delete is dispatched only when the card has a
                // folder id.
                card.folderId?.let { dispatch(LibraryIntent.Delete(it)) }
            },
        )
    }
    if (state.folders != null) {
        // The current folder is passed to the sheet only while managing inside a folder, and null
        // otherwise.
        val currentFolderId = state.query.scope?.folderId
            .takeIf { !isSelecting && state.selecting && state.addingTo == null && !state.query.isSearching }
        LibraryFolderSheet(state, dispatch, currentFolderId) {
            // Creating from the folder sheet opens the name sheet in create mode.
            LibraryFileTracking.trackAction(LibraryFileTracking.Action.CREATE)
            adding = true
        }
    }
    if (showingSelected) {
        // Titles show in the selection sheet only when showTitle is set on the regular screen.
        LibrarySelectionSheet(
            state,
            { showingSelected = false },
            select,
            preview,
            showTitle && !isSelecting && !showBack,
        )
    }
}
