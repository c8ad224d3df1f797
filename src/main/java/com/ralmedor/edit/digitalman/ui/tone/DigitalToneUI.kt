/*
 * Shows a scrollable row of tone category chips above a swipeable pager with one page per
 * category, and keeps the chips and the pager in step. The single selectedCategory state ties them
 * together: chip taps and pager swipes both write it. An effect keyed on it sends the selection
 * intent, reloads that category and scrolls the pager to match. Categories come from the view
 * model's biz flow and start as an empty list.
 */
package com.ralmedor.edit.digitalman.ui.tone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.ability.audio.ui.CategoryItem
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalAudioToneViewModel
import kotlin.math.abs

@Composable
fun DigitalToneUI(viewModel: DigitalAudioToneViewModel) {
    val biz = viewModel.biz
    val categories by biz.categories.collectAsState(initial = emptyList())
    var selectedCategory by remember { mutableStateOf<ToneCategory?>(null) }

    // 计算初始页
    val initialPage = categories.indexOf(selectedCategory).coerceAtLeast(0)
    // The page count is a lambda, so it follows the category list as it fills. The initial page is
    // only used when the state is first created, and at that point the list is empty, so it is 0.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { categories.size }
    )

    // 用 LaunchedEffect 处理初始化逻辑，不在 Composition 中赋值
    LaunchedEffect(categories) {
        // Only fills an empty selection, so a later category list update never overrides a choice
        // already made.
        if (categories.isNotEmpty() && selectedCategory == null) {
            selectedCategory = categories.firstOrNull()
        }
    }

    // 同步 Pager 切换 → 更新分类
    LaunchedEffect(pagerState.currentPage) {
        val newCategory = categories.getOrNull(pagerState.currentPage)
        // Skipping an unchanged category stops a settled pager from re-running the selection
        // effect, for example after a scroll that a chip tap started.
        if (newCategory != null && newCategory != selectedCategory) {
            selectedCategory = newCategory
        }
    }

    // 同步分类变化 → 滚动 Pager
    LaunchedEffect(selectedCategory) {
        // 触发意图和加载（只在分类变化时执行）
        selectedCategory?.let {
            viewModel.sendIntent(DigitalAudioToneIntent.SelectedCategory(it))
            // Runs on every change of selection, passing true each time.
            biz.loadMore(it, true)
        }

        // 滚动 Pager
        val targetPage = categories.indexOf(selectedCategory)
        // indexOf gives -1 when nothing is selected or the selection is not in the list, and then
        // no scroll happens.
        if (targetPage != -1 && targetPage != pagerState.currentPage) {
            // Moving from page 2 to page 3 animates. Moving from page 0 to page 4 jumps straight
            // there without sliding across the pages in between.
            if (abs(targetPage - pagerState.currentPage) <= 1) {
                pagerState.animateScrollToPage(targetPage)
            } else {
                pagerState.scrollToPage(targetPage)
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 8.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(categories) { _, category ->
                CategoryItem(category, category == selectedCategory) {
                    // Tapping the chip that is already selected writes no state.
                    if (selectedCategory != category) {
                        selectedCategory = category
                    }
                }
            }
        }

        // The pager is left out while the category list is empty.
        if (categories.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                val category = categories[page]
                // Each page shows the list for its own category.
                DigitalToneCategoryListUI(viewModel = viewModel, category = category)
            }
        }
    }
}
