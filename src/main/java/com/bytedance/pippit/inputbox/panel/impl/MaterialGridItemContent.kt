/*
 * Draws one lazy-grid cell by index, choosing an avatar cell for character attachments and an
 * image cell otherwise; both clicks pass the item on.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.bytedance.pippit.inputbox.widget.Attachment

private class MaterialGridItemContent(
    private val items: List<Attachment>,
    private val onPrimaryClick: (Attachment) -> Unit,
    private val onSecondaryClick: (Attachment) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must fall within the bounds of items, or the list lookup throws.
        val item = items[index]
        // Only an exact, case-sensitive match on this string selects the avatar cell.
        if (item.type == "character") {
            AvatarMaterialCell(
                attachment = item,
                onPrimaryClick = { onPrimaryClick(item) },
                onSecondaryClick = { onSecondaryClick(item) }
            )
        } else {
            ImageMaterialCell(
                attachment = item,
                onPrimaryClick = { onPrimaryClick(item) },
                onSecondaryClick = { onSecondaryClick(item) }
            )
        }
    }
}
