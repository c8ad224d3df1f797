/*
 * Renders one grid cell. It finds the resource's position in the selection by id and turns that
 * into a 1-based badge number, so the third selected item shows 3.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.albumapi.model.MediaResource

class MediaGridItemContentLambda(
    private val items: List<MediaResource>,
    private val selected: List<MediaResource>,

    private val multiSelect: Boolean,

    private val limitCount: Int,

    private val onItemClick: (MediaResource) -> Unit,
) {

    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        val resource = items[index]
        val position = selected.indexOfFirst { it.id == resource.id }
        // 1-based selection order, or null when the item is not selected
        val selectionIndex = position.takeIf { it >= 0 }?.let { it + 1 }
        // The fourth argument is true only in multi-select mode, for an unselected item, once the
        // selection reaches limitCount. With a limit of 9 and 9 items selected, every other cell
        // gets true.
        HalfAlbumMediaItem(
            resource,
            selectionIndex,
            multiSelect,
            multiSelect && selectionIndex == null && selected.size >= limitCount,
            MediaGridCellClickLambda(onItemClick, resource),
        )
    }
}
