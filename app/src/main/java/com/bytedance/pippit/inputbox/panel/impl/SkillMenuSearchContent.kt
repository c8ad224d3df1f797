/*
 * Renders a full-screen skill search panel with a header row (back icon, single-line query field,
 * submit label), a loading spinner, a status line and a three-column grid of result cards. The
 * field keeps its own TextFieldValue and sends committed, non-composing text to
 * config.onSearchAction as Edit, while Submit is sent on Enter key-up, the IME search action or
 * the label. State comes back through InputBoxSkillSearchState and is copied into the field only
 * when draft differs and no composition is active. A snapshotFlow over visible grid indices
 * reports impressions, and result cards pass run and detail taps through SkillSearchResultItem,
 * which clears focus before reporting.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState
import com.bytedance.pippit.inputbox.skill.SkillSearchAction
import com.bytedance.pippit.inputbox.skill.SkillSearchPhase
import com.mimenix.core.utils.getString
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Callers add their own click handling through modifier; the 6dp padding is applied after it, so a
 * clickable passed in also covers the padded area.
 */
@Composable
fun SkillSearchEntry(modifier: Modifier = Modifier) = Image(
    painter = painterResource(2130839686),
    contentDescription = getString(2130904732),
    modifier = modifier.padding(6.dp),
)

/**
 * Reads everything from state and never changes it directly: edits, submits, retries and exit all
 * go out as SkillSearchAction values through config, and the new state is expected back on
 * recomposition.
 */
@Composable
fun SkillMenuSearchContent(
    state: InputBoxSkillSearchState,
    config: SkillMenuPanelConfig,
) {
    // Seeded once with the cursor at the end. Later changes to state.draft reach the field
    // only through the effect on state.draft.
    var inputValue by remember {
        mutableStateOf(
            TextFieldValue(
                state.draft,
                TextRange(state.draft.length)
            )
        )
    }
    // Requested once by the LaunchedEffect(Unit) below, so the field takes focus when the panel
    // first appears.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyGridState()
    // Holds one flag per cover URL, set when a card's cover has displayed, and is shared by all
    // cards. It has no remember key, so flags outlive changes of search generation.
    val itemStates = remember { mutableStateMapOf<String, Boolean>() }
    // Keyed on state.generation, so it is emptied for each new search and config hears "show"
    // again for skills that are already visible.
    val hoverItems = remember(state.generation) { LinkedHashSet<String>() }
    // Has no key, so it is never cleared while this composable stays in composition.
    val seenItems = remember { LinkedHashSet<String>() }
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)
    // Keyboard height minus navigation bar height, clamped at zero. For example, an IME of 900px
    // over a 120px bar gives 780px of padding, and with the keyboard hidden 0 − 120 clamps to 0.
    val paddingBottom =
        with(density) { (imeBottom - WindowInsets.navigationBars.getBottom(density)).coerceAtLeast(0).toDp() }
    // If no keyboard controller is available, only focus is cleared.
    val blur = {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
    // The back report records whether a keyword was set before blur and Exit run.
    val onExit: () -> Unit = {
        InputBoxSkillSearchTracker.reportSearchAction("back", state.keyword.isNotEmpty())
        blur()
        config.onSearchAction(SkillSearchAction.Exit)
    }
    // Shared by three triggers: Enter key-up, the IME search action and the submit label.
    val submit: () -> Unit = {
        // Skip while the IME is still composing text.
        if (inputValue.composition == null) {
            // Submits the field's current text, which can differ from state.keyword.
            config.onSearchAction(SkillSearchAction.Submit(inputValue.text))
        }
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Pushes an outside change to draft into the field with the cursor at the end, but never
    // during IME composition, where it would replace text still being typed. When draft already
    // equals the field text, the current selection is left as it is.
    LaunchedEffect(state.draft) {
        if (state.draft != inputValue.text && inputValue.composition == null) {
            inputValue = TextFieldValue(
                text = state.draft,
                selection = TextRange(state.draft.length),
            )
        }
    }
    // Each new generation starts the grid at the top, so new results are not shown scrolled down.
    LaunchedEffect(state.generation) { listState.scrollToItem(0, 0) }
    // While the keyboard is up, back closes the keyboard instead of the search.
    BackHandler(enabled = imeBottom == 0, onBack = onExit)
    // A change to any key restarts the collector. distinctUntilChanged then begins with no
    // history, so the current visible indices are checked again, and the two id sets keep those
    // reports from repeating.
    LaunchedEffect(
        listState,
        state.items,
        state.generation,
        state.hasMore,
        state.loadingMore,
        state.draft,
    ) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { visibleIndices ->
                // Report each skill once per search when it scrolls into view.
                val items = state.items
                // Indices beyond state.items are skipped by getOrNull, which covers a layout that
                // still shows rows from a longer list.
                visibleIndices.forEach { index ->
                    val item = items.getOrNull(index) ?: return@forEach
                    // add returns false for an id already reported in this generation, so one
                    // skill sends at most one config "show" per search.
                    if (hoverItems.add(item.id)) {
                        // The index is the grid position, so the same skill at another position
                        // gets a different context.
                        val trackingContext = item.searchTrackingContext(index, state)
                        config.onItemAction("show", "cover_page", trackingContext)
                        // The tracker hears of each skill once while this composable lives.
                        if (seenItems.add(item.id)) {
                            InputBoxSkillSearchTracker.reportTemplateAction("show", trackingContext)
                        }
                    }
                }
            }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            // Consumes taps so they do not reach the content behind the panel.
            .pointerInput(Unit) {
                detectTapGestures(onTap = {})
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 10dp padding sits inside the clickable, so the whole 44dp square takes the tap
            // while the icon draws at 24dp.
            Image(
                painter = painterResource(2130839651),
                contentDescription = getString(2130904733),
                modifier = Modifier
                    .size(44.dp)
                    .clickable(onClick = onExit)
                    .padding(10.dp),
            )
            BasicTextField(
                value = inputValue,
                onValueChange = { value ->
                    inputValue = value
                    if (value.composition == null) {
                        // Only committed text is sent, so the IME's intermediate composing text
                        // never reaches the search state.
                        config.onSearchAction(SkillSearchAction.Edit(value.text))
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color(0x0A000000), RoundedCornerShape(22.dp))
                    .focusRequester(focusRequester)
                    .onPreviewKeyEvent { event ->
                        if (event.key == Key.Enter) {
                            // Enter is consumed on both key-down and key-up, but submit runs only
                            // on key-up, so one press submits once.
                            if (event.type == KeyEventType.KeyUp) {
                                submit()
                            }
                            // Returning true also keeps Enter from reaching the field itself.
                            true
                        } else {
                            false
                        }
                    },
                textStyle = TextStyle(
                    color = Color(0xE6000000),
                    fontSize = 16.sp,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = { submit() },
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        innerTextField()
                    }
                },
            )
            // Uses the same submit as Enter, so it is likewise ignored during composition.
            Text(
                getString(2130904732),
                Modifier
                    .clickable(onClick = submit)
                    .padding(12.dp)
            )
        }
        // Shown for the first load and for paging, so it can appear above results that are already
        // listed.
        if (state.phase == SkillSearchPhase.LOADING || state.loadingMore) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(24.dp),
                strokeWidth = 2.dp,
            )
        }
        // Order sets precedence. EMPTY and FAILED come first, then RESULTS with no more pages
        // gives the end text, and moreFailed applies only when none of these match. For example,
        // RESULTS with hasMore true and moreFailed true shows the paging-retry text.
        val text = when {
            state.phase == SkillSearchPhase.EMPTY -> getString(2130904734)
            state.phase == SkillSearchPhase.FAILED -> getString(2130904735)
            state.phase == SkillSearchPhase.RESULTS && !state.hasMore -> getString(2130906727)
            state.moreFailed -> getString(2130904720)
            else -> null
        }
        if (text != null) {
            Text(
                text,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp)
                    .clickable(enabled = state.phase == SkillSearchPhase.FAILED || state.moreFailed) {
                        if (state.moreFailed) {
                            config.onSearchAction(SkillSearchAction.More(true))
                        } else {
                            config.onSearchAction(SkillSearchAction.Submit(state.keyword))
                        }
                    }
            )
        }
        // The 54dp bottom content padding leaves the last row clear of the panel's bottom edge,
        // and the outer paddingBottom lifts the grid above the keyboard.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingBottom),
            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 54.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by id, so ids must be unique within state.items, because lazy grids
            // reject duplicate keys.
            itemsIndexed(state.items, key = { _, item -> item.id }) { index, item ->
                SkillSearchResultItem(
                    index = index,
                    item = item,
                    state = state,
                    itemStates = itemStates,
                    onBlur = blur,
                    config = config,
                )
            }
        }
    }
}

/**
 * Starts from createTrackingContext with the grid index and "search", then sets the skill id and
 * the search id from state, so every report from a search card carries them.
 */
private fun InputBoxSkillMenuItem.searchTrackingContext(index: Int, state: InputBoxSkillSearchState) =
    createTrackingContext(index, "search").copy(skillId = id, searchId = state.reportSearchId)

/**
 * A search result card. Run and detail close the keyboard first; the tracker records "click" for
 * both while the config hears "click" or "detail".
 */
@Composable
private fun SkillSearchResultItem(
    index: Int,
    item: InputBoxSkillMenuItem,
    state: InputBoxSkillSearchState,
    itemStates: SnapshotStateMap<String, Boolean>,
    onBlur: () -> Unit?,
    config: SkillMenuPanelConfig,
) {
    // Rebuilt on each composition from the current index and state, and shared by both card
    // callbacks.
    val trackingContext = item.searchTrackingContext(index, state)
    // The selected flag is looked up by cover URL, so cards with the same cover share it. Because
    // the map is held by the caller, the flag survives a card scrolling out of view.
    SkillCard(
        item = item,
        isSelected = itemStates[item.coverUrl] == true,
        onCoverDisplayed = { itemStates[item.coverUrl] = true },
        onSelect = {
            onBlur()
            InputBoxSkillSearchTracker.reportTemplateAction("click", trackingContext)
            config.onItemAction("click", "cover_page", trackingContext)
            config.onItemClick(item, trackingContext)
        },
        onOpenDetail = {
            onBlur()
            InputBoxSkillSearchTracker.reportTemplateAction("click", trackingContext)
            config.onItemAction("detail", "cover_page", trackingContext)
            config.onOpenDetail(item, trackingContext)
        },
    )
}
