/*
 * Renders a shot's subtitles as a scrolling list and keeps the highlighted row, the view model's
 * selection, the playhead and the scroll position in step. SubtitleList collects subtitles, the
 * selected id and playback state from the view model. Four LaunchedEffects react to changes:
 * selection and playback scroll the list, scrolling to a new top row selects it, and IME height
 * plus the selected row's height are reported through onHeightRequest. Each SubtitleItemUI reports
 * its measured size, which feeds the bottom padding and the height request. selectedIndexState is
 * shared by all effects, and -1 means nothing is highlighted yet.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.EditTextField
import com.ralmedor.edit.ui.interceptAllGestures
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.SubtitleHideEye
import com.mimenix.compose.icon.editor.SubtitleShowEye
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Displays all subtitles of the shot and keeps the selected or currently played one at the top.
 */
@Composable
fun SubtitleList(
    viewModel: ShotSubtitleViewModel,
    onHeightRequest: (Dp, Boolean, Boolean) -> Unit,
) {
    val subtitles by viewModel.subtitles.collectAsState(initial = emptyList())
    val selectedId by viewModel.selectedSegmentId.collectAsState()
    val listState = rememberLazyListState()
    // Measured height of the last row, starting at 36.dp; it sets how much empty space follows the
    // list.
    val currentHeight = remember { mutableStateOf(36.dp) }
    // Measured height of the highlighted row, which is added to the IME height in the height
    // request.
    val selectedItemHeight = remember { mutableStateOf(36.dp) }
    // An Int in pixels, converted with toDp below and compared with prevEditing to tell whether
    // the keyboard grew.
    val editing by EditGlobalUI.imeHeight()
    val playbackPosition by viewModel.playbackState.collectAsState()
    val scope = rememberCoroutineScope()
    val prevEditing = remember { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    val selectedIndexState = remember { mutableIntStateOf(-1) }
    var isScrollingByCode by remember { mutableStateOf(false) }

    // Scroll to the subtitle selected in the view model
    LaunchedEffect(selectedId) {
        if (selectedId.isNotEmpty()) {
            // Uses the subtitles value current when the effect starts; if the id is not in the
            // list yet, nothing scrolls.
            val idx = subtitles.indexOfFirst { it.segmentId == selectedId }
            // Skipping the already highlighted index keeps this effect and the scroll-selects
            // effect from repeatedly re-triggering each other.
            if (idx != -1 && idx != selectedIndexState.intValue) {
                scope.launch(Dispatchers.Main) {
                    isScrollingByCode = true
                    // The index is set before scrolling so that when idx reaches the top, the
                    // scroll effect finds it already highlighted and does not select it again.
                    selectedIndexState.intValue = idx
                    listState.animateScrollToItem(idx)
                    isScrollingByCode = false
                }
            }
        }
    }

    // Follow the subtitle under the playhead
    LaunchedEffect(playbackPosition) {
        val playPos = playbackPosition.first
        val isPlaying = playbackPosition.second
        // Half-open range: a subtitle at 1000 with duration 500 matches positions 1000 to 1499,
        // and at 1500 the next subtitle is found. If ranges overlap, the first match wins.
        val idx = subtitles.indexOfFirst {
            it.startTime <= playPos &&
                    it.startTime + it.duration > playPos
        }
        // On the first match nothing is highlighted yet, so the list jumps there without
        // animation, whether or not playback is running.
        if (selectedIndexState.intValue == -1 && idx != -1) {
            scope.launch(Dispatchers.Main) {
                isScrollingByCode = true
                selectedIndexState.intValue = idx
                listState.scrollToItem(idx)
                isScrollingByCode = false
            }
        }
        // Follows the playhead only while playing, and not while another scroll started here is
        // still running.
        if (idx != -1 && idx != selectedIndexState.intValue && isPlaying && !isScrollingByCode) {
            scope.launch(Dispatchers.Main) {
                isScrollingByCode = true
                selectedIndexState.intValue = idx
                listState.animateScrollToItem(idx)
                isScrollingByCode = false
            }
        }
    }

    // Report the height the panel needs for the selected item plus the editing area
    LaunchedEffect(editing, selectedItemHeight.value) {
        // Example: a 48.dp row with a 300 px IME at density 2 requests 48 + 150 = 198.dp, with the
        // keyboard shown (true) and growing if 300 exceeds the previous value.
        onHeightRequest(
            selectedItemHeight.value + with(density) { editing.toDp() },
            editing > 0,
            editing > prevEditing.intValue,
        )
        // Stored after the call so that the next report compares against this one.
        prevEditing.intValue = editing
    }

    // Select the subtitle that was scrolled to the top
    LaunchedEffect(listState.firstVisibleItemIndex) {
        val idx = listState.firstVisibleItemIndex
        // The -1 guard keeps the initial top row 0 from being selected before selection or
        // playback has highlighted anything.
        if (subtitles.isNotEmpty() && idx in subtitles.indices && selectedIndexState.intValue != -1) {
            // Example while playing: highlighted 3 and top row 4 gives jump false, while top row 6
            // gives true. When paused, jump is always true.
            val jump = !playbackPosition.second || abs(selectedIndexState.intValue - idx) > 1
            if (idx != selectedIndexState.intValue) {
                selectedIndexState.intValue = idx
                // The highlight is updated first, so if this selection comes back as selectedId,
                // the first effect sees the index already highlighted and does not scroll.
                viewModel.selectSubtitle(subtitles[idx], jump)
            }
        }
    }

    BoxWithConstraints {
        // Leaves room below the last item so that it can be scrolled to the top
        val containerHeight = (maxHeight - currentHeight.value).coerceAtLeast(0.dp)

        // With five or more subtitles, each delta passed to the callback is applied to the list
        // through dispatchRawDelta with its sign inverted, which scrolls without animation.
        val modifier = Modifier.fillMaxWidth().interceptAllGestures(subtitles.size >= 5) { _, delta ->
            listState.dispatchRawDelta(-delta)
        }

        // Example for the bottom padding: a 300.dp container and a 48.dp last row give 252.dp
        // below the list, so the last row can still reach the top.
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(12.dp, 4.dp, 8.dp, containerHeight),
        ) {
            // Rows are addressed by position, so state remembered inside a row stays with its
            // index when the list changes.
            items(subtitles.size) { index ->
                val subtitle = subtitles[index]
                SubtitleItemUI(
                    subtitleItem = subtitle,
                    isEditing = subtitle.segmentId == selectedId,
                    index = index,
                    viewModel = viewModel,
                    isHighlighted = index == selectedIndexState.intValue,
                    onSizeChanged = { size ->
                        if (index == subtitles.lastIndex) {
                            // Only the last row's size feeds the bottom padding.
                            currentHeight.value = size.height
                        }
                        if (index == selectedIndexState.intValue) {
                            // Only the highlighted row's size feeds the height request.
                            selectedItemHeight.value = size.height
                        }
                    },
                )
            }
        }
    }
}

/**
 * One row of the subtitle list: number label, subtitle text or its edit field, and a visibility toggle.
 */
@Composable
fun SubtitleItemUI(
    subtitleItem: ShotSubtitle,
    isEditing: Boolean = false,
    index: Int,
    viewModel: ShotSubtitleViewModel,
    isHighlighted: Boolean = false,
    onSizeChanged: (DpSize) -> Unit = {},
) {
    // This local copy lets the icon and alpha change at once on click. The effect below resets it
    // whenever the item's own visible value changes.
    val isVisible = remember { mutableStateOf(subtitleItem.visible) }
    LaunchedEffect(subtitleItem.visible) {
        isVisible.value = subtitleItem.visible
    }
    val localDensity = LocalDensity.current

    Row(
        modifier = Modifier.fillMaxWidth().onSizeChanged { size ->
            with(localDensity) {
                // Converts the measured pixel size to dp with the current density before reporting
                // it.
                onSizeChanged(DpSize(size.width.toDp(), size.height.toDp()))
            }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 20.dp column with right-aligned numbers keeps the text column aligned for one-
        // and two-digit labels.
        Row(
            modifier = Modifier.width(20.dp).padding(end = 4.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            Text(
                text = (index + 1).toString(),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
            )
        }

        // weight(1f) gives this box the width left after the number and icon. When the row is
        // highlighted but not edited, interceptAllGestures is enabled with a handler that ignores
        // its arguments.
        Box(
            modifier = Modifier.weight(1f).animateContentSize()
                .interceptAllGestures(!isEditing && isHighlighted) { _, _ -> },
        ) {
            // Cross-fades between the editor and the plain text when editing state changes, using
            // a spring of stiffness 400.
            Crossfade(
                targetState = isEditing,
                animationSpec = spring(stiffness = 400f),
            ) { editing ->
                if (editing) {
                    // Text edits are sent by list index, while focus selects by the subtitle item
                    // itself.
                    EditTextField(
                        subtitleItem.text,
                        onFocus = { viewModel.selectSubtitle(subtitleItem, true) },
                        onInputTextChange = { viewModel.updateSubtitleText(index, it) },
                    )
                } else {
                    // Tapping selects the subtitle with jump true. Hidden subtitles are drawn at
                    // alpha 0.2 instead of 0.8.
                    Text(
                        text = subtitleItem.text,
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 9.dp)
                            .clickable { viewModel.selectSubtitle(subtitleItem, true) },
                        color = Color.White.copy(alpha = if (isVisible.value) 0.8f else 0.2f),
                        fontSize = 14.sp,
                    )
                }
            }
        }

        // Toggles the subtitle's visibility
        IconButton(
            onClick = {
                isVisible.value = !isVisible.value
                viewModel.setSubtitleVisible(index, isVisible.value)
            },
            modifier = Modifier.size(36.dp).padding(start = 4.dp),
        ) {
            // Color.Unspecified leaves the icon's own colors untinted.
            Icon(
                imageVector = if (isVisible.value)
                    IconPack.Editor.SubtitleShowEye
                else
                    IconPack.Editor.SubtitleHideEye,
                contentDescription = if (isVisible.value) "Show Subtitle" else "Hide Subtitle",
                tint = Color.Unspecified,
            )
        }
    }
}
