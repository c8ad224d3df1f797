/*
 * Renders the material item at index through MaterialItem, and forwards its click to onClick with
 * that item.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.MaterialItemContent(
    index: Int,
    items: List<AtPanelMaterialItem>,
    onClick: (AtPanelMaterialItem) -> Unit
) {
    items[index].let { item ->
        MaterialItem(item) {
            onClick(item)
        }
    }
}
