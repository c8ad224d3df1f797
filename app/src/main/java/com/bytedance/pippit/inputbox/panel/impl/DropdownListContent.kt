/*
 * Fills a lazy list with one row per item. One row renderer is shared by all indices, and a
 * content-type lookup gives every row the same type.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyListScope

internal class DropdownListContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val flags: Int,
) : ((LazyListScope) -> Unit) {
  override operator fun invoke(listScope: LazyListScope) {
    val itemContent = DropdownItemsContent(items, selectedIndex, onSelect, flags)
    listScope.items(
        count = items.size,
        key = null,
        contentType = DropdownItemLabelProvider(items),
    ) { index ->
      itemContent(this, index)
    }
  }
}
