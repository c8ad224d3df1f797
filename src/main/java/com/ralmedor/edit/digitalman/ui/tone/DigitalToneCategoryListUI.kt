/*
 * Shows one tone category's presets as a four-column Compose grid, driven by the per-category list
 * state that toneListBiz exposes as a flow. The pending effect, if any, is moved to the front of
 * the list. A snapshotFlow on the grid's scroll state calls biz.loadMore when the last item comes
 * into view. Clicking a tile hands the choice to biz.selectEffect, and sends a PreviewReading
 * intent only when the choice differs from the current effect. The layout is a full-width header
 * toggle, then either placeholder tiles or preset tiles, then an optional footer.
 */
package com.ralmedor.edit.digitalman.ui.tone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneViewModel
import com.ralmedor.edit.ui.EditCheckBtn
import com.ralmedor.edit.ui.EffectItemUI

import kotlinx.coroutines.delay

@Composable
fun DigitalToneCategoryListUI(
    viewModel: DigitalAudioToneViewModel,
    category: ToneCategory
) {
    val biz = viewModel.toneListBiz
    // Categories with no entry in effectListStates render nothing, because the function returns
    // before building the grid.
    val stateListFlow = biz.effectListStates[category.key]
        ?: return
    val stateList by stateListFlow.collectAsState()
    val pendingEffect = biz.pendingEffect
    // Removes the pending effect from the fetched list and puts it first, so it appears exactly
    // once. For example, a list [A, B, C] with pending B becomes [B, A, C].
    val presetList = stateList.list
        .filter { it.resourceID != pendingEffect?.resourceID }
        .let { list -> if (pendingEffect != null) listOf(pendingEffect) + list else list }

    val initLoading = stateList.initLoading
    val noMore = !stateList.hasMore

    // Lives only in this composition, and only the paging collector below sets it. It decides
    // whether the spinner footer is shown.
    var loadingMore by remember { mutableStateOf(false) }

    val effectState = biz.effectState.collectAsState()

    val selectedEffectState = viewModel.selectBiz.selectedEffectState.collectAsState()

    val loadingState = biz.loadingState.collectAsState()

    val effectGrid = rememberLazyGridState()
    // Keyed on the grid state, so one collector runs for as long as that state is remembered.
    LaunchedEffect(effectGrid) {
        snapshotFlow {
            val lastVisibleItem = effectGrid.layoutInfo.visibleItemsInfo.lastOrNull()
            // True only when the last item is visible, the first page has loaded and more data exists.
            // totalItemsCount includes the header and footer rows. snapshotFlow emits only on
            // change, so this fires once per transition to true.
            lastVisibleItem != null && lastVisibleItem.index == effectGrid.layoutInfo.totalItemsCount - 1 && !stateList.initLoading && stateList.hasMore
        }.collect { shouldLoad ->
            if (shouldLoad) {
                // 开始加载下一页
                loadingMore = true
                biz.loadMore(category)
                // Keeps the spinner footer visible for 800 ms after loadMore returns. Because
                // collect handles emissions one at a time, a new trigger waits until this delay
                // ends.
                delay(800)
                loadingMore = false
            }
        }
    }

    // Scrolling is blocked during the first load, so the placeholder tiles cannot be scrolled to
    // the bottom.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .fillMaxSize(),
        state = effectGrid,
        contentPadding = PaddingValues(start = 12.5.dp, end = 12.5.dp, bottom = 36.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        userScrollEnabled = !initLoading
    ) {
        // The header takes a whole row and is grid item 0. It therefore counts toward
        // totalItemsCount in the paging check.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val loading = loadingState.value
                EditCheckBtn(
                    title = "应用到相同形象",
                    checked = loading,
                    corner = 3.5.dp,
                    modifier = Modifier
                        .size(28.dp)
                        .padding(bottom = 5.dp),
                ) {
                    // Flips the biz loading flag. The checked state of the button comes from that
                    // same loadingState flow.
                    biz.setLoading(!loadingState.value)
                }
            }
        }
        // Sixteen grey placeholders stand in for both the first load and an empty list. In this
        // branch no footer is added, so "no more data" never appears for an empty category.
        if (initLoading || presetList.isEmpty()) {
            items(16) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFF2F2F2))
                )
            }
        } else {
            items(presetList.size) { index ->
                val effect = presetList[index]
                val base = Modifier
                    .size(66.dp)
                EffectItemUI(
                    onClick = {
                        val changed = effect.resourceID != effectState.value?.resourceID
                        biz.selectEffect(effect, index)
                        if (changed) {
                            viewModel.sendIntent(DigitalAudioToneIntent.PreviewReading(effect))
                        }
                    },
                    selected = effect.resourceID == effectState.value?.resourceID,
                    modifier = base.fillMaxWidth(),
                    highlighted = selectedEffectState.value?.resourceID == effect.resourceID && effect.resourceID != pendingEffect?.resourceID,
                    showBadge = false,
                ) {
                    Text(
                        text = effect.name.ifEmpty { "默认音色" },
                        modifier = Modifier.padding(6.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Once hasMore is false, the end-of-list footer takes priority over the spinner. The
            // paging check also stops firing, because it needs hasMore.
            if (noMore) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "没有更多数据",
                            fontSize = 12.sp,
                            color = Color.Black
                        )
                    }

                }
            } else if (loadingMore) {
                // The spinner row only appears while loadingMore is true, that is, during a
                // loadMore call and the delay that follows it.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            strokeWidth = 3.dp
                        )
                    }
                }
            }
        }
    }
}
