/*
 * Emits one lazy-list item per tab, marks a tab selected when its key equals selectedKey, and
 * remembers each tab's click callback until onClick or that tab changes.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab

/**
 * 列表 Tab 项：按 key 判断选中态，并为每个 Tab 缓存点击回调。
 */
private fun LazyListScope.DramaCaseTabItem(
    items: List<DramaCaseTab>,
    selectedKey: String,
    onClick: (String) -> Unit,
) {
    // Item keys join tab key and index, so tab "a" at index 2 gets "a:2" and repeated tab keys at
    // different positions stay distinct.
    itemsIndexed(items = items, key = DramaCaseTabLabel) { _, tab ->
        showTabChip(
            tab = tab,
            selected = tab.key == selectedKey,
            onClick = remember(onClick, tab) { DramaCaseTabClick(onClick, tab) },
        )
    }
}
