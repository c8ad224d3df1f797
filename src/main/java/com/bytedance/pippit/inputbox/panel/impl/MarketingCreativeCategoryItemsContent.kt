/*
 * Renders the category chip for one lazy-list index. The chip is selected when its id equals
 * selectedId, and clicking it selects that category.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCategory

private class MarketingCreativeCategoryItemsContent(
    private val categories: List<MarketingCreativeCategory>,
    private val selectedId: String?,
    private val onSelect: (String?) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // An index outside categories throws, so the list's item count must match this list.
        val category = categories[index]
        // When selectedId is null, no chip drawn here is selected.
        MarketingCreativeCategoryChip(
            label = category.name,
            selected = category.id == selectedId,
            onClick = remember(onSelect, category) {
                MarketingCreativeCategoryClickAction(onSelect, category)
            }
        )
    }
}
