/*
 * Shows a tab row of tone categories above a horizontal pager with one list per category, and
 * keeps the two in sync. Categories come from the view model's toneListBiz flow, and
 * selectedCategory holds the one shared selection. A tab tap or a swipe only writes
 * selectedCategory. The effect keyed on that value then notifies the view model, calls loadMore
 * and scrolls the pager to the matching page.
 */
package com.ralmedor.edit.ability.audio.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.ability.audio.viewmodel.AudioToneViewModel
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToneUI(
    viewModel: AudioToneViewModel,
) {
    val toneItemViewModel = viewModel.toneListBiz
    val categories by toneItemViewModel.categories.collectAsState(initial = emptyList())
    var selectedCategory: ToneCategory? by remember { mutableStateOf(null) }

    // Only read on first composition by rememberPagerState; while nothing is selected,
    // indexOfFirst returns -1, which is coerced to page 0.
    val initialPage = categories.indexOfFirst { it == selectedCategory }.coerceAtLeast(0)

    val pagerState =
        rememberPagerState(initialPage = initialPage, pageCount = { categories.size })

    // Reruns each time the flow emits a new list, but only fills the selection while it is still
    // null, so later emissions keep the user's choice.
    LaunchedEffect(categories) {
        if (categories.isNotEmpty() && selectedCategory == null) {
            //默认选中第一个
            selectedCategory = categories.firstOrNull() ?: return@LaunchedEffect
        }
    }

    // Swipes reach the selection through this effect; the check skips the write when the page
    // already matches, as after a tab-driven scroll.
    LaunchedEffect(pagerState.currentPage) {
        val category = categories.getOrNull(pagerState.currentPage)
        if (category != null && category != selectedCategory) {
            selectedCategory = category
        }
    }

    LaunchedEffect(selectedCategory) {
        selectedCategory?.let {
            // 当二级分类选中时，选中对应类型的音频
            viewModel.selectTone(it)

            // Called on every selection change, including the default first pick.
            toneItemViewModel.loadMore(it, true)
        }
        // Brings the pager in line after a tab tap. From page 0, index 1 is an adjacent page and
        // animates; index 4 is 4 pages away, so it jumps without animation.
        val index = categories.indexOfFirst { it == selectedCategory }
        if (index != -1 && index != pagerState.currentPage) {
            if (abs(index - pagerState.currentPage) <= 1) {
                pagerState.animateScrollToPage(index)
            } else {
                pagerState.scrollToPage(index)
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 8.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
        ) {
            // A tap on the category that is already selected changes nothing, so its effect does
            // not rerun.
            itemsIndexed(categories) { index, item ->
                CategoryItem(
                    item,
                    item == selectedCategory,
                    onItemClick = {
                        if (selectedCategory != item) {
                            selectedCategory = item
                        }
                    })
            }
        }

        // The pager is built only for a non-empty list, so categories[page] stays within range.
        if (categories.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                ToneCategoryListUI(
                    viewModel,
                    category = categories[page],
                )
            }
        }
    }
}

@Composable
fun CategoryItem(category: ToneCategory, selected: Boolean, onItemClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(onClick = onItemClick),
        contentAlignment = Alignment.Center
    ) {
        // The selected tab is drawn full white and the others at half alpha.
        androidx.compose.material3.Text(
            text = category.name,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = if (selected) Color.White else Color.White.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
    }
}
