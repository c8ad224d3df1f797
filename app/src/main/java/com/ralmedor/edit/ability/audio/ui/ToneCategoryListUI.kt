/*
 * Shows one tone category as a four-column grid whose data comes from the view model's tone list
 * state, keyed by category. A full-width toggle row comes first, then a "default" cell for the
 * current effect, then the rest of the category. Selection is read from one effect state, and
 * playing/loading is read from the reading-tone state. Scrolling to the last grid item asks the
 * list for another page.
 */
package com.ralmedor.edit.ability.audio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.ability.audio.viewmodel.AudioToneViewModel
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.ui.EditCheckBtn
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.EffectItemUI
import com.ralmedor.edit.ui.PanelRisingManager

import kotlinx.coroutines.delay

@Composable
fun ToneCategoryListUI(viewModel: AudioToneViewModel, category: ToneCategory) {
    val biz = viewModel.toneListBiz
    // If this category has no state flow yet, nothing is drawn at all.
    val state = biz.effectListStates[category.key]?.collectAsState() ?: return
    val selectedEffect = biz.currentEffect
    // The selected effect is shown as the first ("default") item, so it is left out of the list
    val list = state.value.list.filter { it.resourceID != selectedEffect?.resourceID }
    val initLoading = state.value.initLoading
    val noMore = !state.value.hasMore
    // Set while a page load is in progress (plus a short hold), so that an extra trailing row can
    // be added.
    var applying by remember { mutableStateOf(false) }
    val effectState by biz.effectState.collectAsStateWithLifecycle()
    val selectToneState by viewModel.readingToneBiz.effectState.collectAsStateWithLifecycle()
    // Backs the header toggle; the same flow is both read and written via setLoading.
    val applySameTone by biz.loadingState.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()

    // Load the next page once the last item becomes visible
    LaunchedEffect(listState) {
        snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Fires only when the last item is visible, the first page has loaded and more data
            // exists. snapshotFlow emits only on change, so one loadMore runs per time the
            // condition turns true.
            val lastVisible = lastVisibleItem != null
                    && lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
                    && !state.value.initLoading && state.value.hasMore
            lastVisible
        }.collect { lastVisible ->
            if (lastVisible) {
                applying = true
                biz.loadMore(category)
                // The collector suspends here, so applying stays true for at least 800 ms after
                // loadMore returns.
                delay(800)
                applying = false
            }
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = with(PanelRisingManager) { Modifier.fillMaxSize().panelNestedScroll(listState) },
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(start = 12.5.dp, end = 12.5.dp, bottom = EditGlobalUI.endPadding),
        userScrollEnabled = !initLoading
    ) {
        // The header spans all four columns and counts in totalItemsCount. For example, 7 listed
        // effects with no footer give 1 + 8 = 9 items, and the last index is 8.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(modifier = Modifier.fillMaxWidth()) {
                EditCheckBtn(text = "应用到相同音色的分镜", checked = applySameTone, space = 3.5.dp,
                    modifier = Modifier
                        .height(28.dp)
                        .padding(bottom = 5.dp)
                ) {
                    // Flips the current value; the checkbox redraws from the flow, not from local
                    // state.
                    biz.setLoading(!applySameTone)
                }
            }
        }
        // If the filtered list is empty, placeholders show even when loading has finished. This
        // happens when the category holds only the selected effect, and the default cell is hidden
        // in that case.
        if (!initLoading && list.isNotEmpty()) {
            // One extra slot holds the default cell. With 3 effects, the shifted indices run -1,
            // 0, 1, 2, and -1 maps to selectedEffect.
            items(list.size + 1) { index ->
                val index = index - 1
                val effect: Effect? = if (index >= 0) list[index] else selectedEffect
                // When both sides are null, comparing the IDs gives true. So with no selected
                // effect and no effect state, the default cell shows as selected (and likewise as
                // playing on the next line).
                val isSelected = effect?.resourceID == effectState?.resourceID
                val isPlaying = selectToneState?.resourceID == effect?.resourceID
                EffectItemUI(
                    isSelect = isSelected,
                    isLoading = isPlaying,
                    modifier = Modifier
                        .height(66.dp)
                        .fillMaxWidth(),
                    onClick = {
                        biz.selectEffect(effect, index)
                        if (effect != null) {
                            viewModel.previewReading(effect)
                        }
                    },
                ) {
                    if (index < 0) {
                        // The default label gains the selected effect's name on a second line;
                        // otherwise it reads just the prefix.
                        val effectText = if (selectedEffect == null) "" else "\n${selectedEffect.name}"
                        Text("默认$effectText", Modifier.padding(6.dp), Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
                    } else if (effect != null) {
                        Text(effect.name, Modifier.padding(6.dp), Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
                    }
                }
            }
            // This empty full-width row adds one more grid item, so the last-visible check then
            // targets this row instead of the last effect.
            if (noMore) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text("")
                }
            } else if (applying) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text("")
                }
            }
        } else {
            // Placeholder cells while the list is loading or empty
            items(16) {
                // 16 blank cells fill four rows of the four-column grid.
                Text("")
            }
        }
    }
}
