/*
 * Renders a chip inside a lazy item, with its text from a string resource and its selection
 * derived from label. Clicking it calls onSelect with null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mimenix.core.utils.getString

// Leading chip that clears the category selection; it is selected while nothing else is.
private class MarketingCreativeCategoryItemContent(
    private val label: String?,
    private val onSelect: (String?) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val allLabel = getString(2130904713)
        // Selection depends only on label being null; a label of "Shoes" leaves this chip
        // unselected.
        val selected = label == null
        // Keying remember on onSelect keeps the same click action across recompositions and builds
        // a new one only when onSelect changes.
        val clear = remember(onSelect) {
            MarketingCreativeCategoryClearAction(onSelect)
        }
        MarketingCreativeCategoryChip(
            label = allLabel,
            selected = selected,
            onClick = clear
        )
    }
}
