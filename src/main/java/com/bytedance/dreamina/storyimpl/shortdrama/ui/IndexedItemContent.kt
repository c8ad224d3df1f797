/*
 * Renders one lazy list row for the item at a given index, choosing what to draw by the item's
 * kind. A Role item gets an avatar wired to onRoleClick, the More item gets an entry wired to
 * onMoreClick, and the Create item emits nothing.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState

internal class IndexedItemContent(
    private val items: List<ShortDramaRoleExposureItem>,
    private val state: ShortDramaRoleTopAccessoryState,
    private val onRoleClick: (ShortDramaRoleExposureItem.Role, Int) -> Unit,
    private val onMoreClick: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, i: Int) {
        var item = items[i]
        var type = item;
        if (type == ShortDramaRoleExposureItem.Create) {
            // The create entry renders nothing in this row.
        } else if (type is ShortDramaRoleExposureItem.Role) {
            // The position handed to the avatar comes from indexOfRole on state, not from the row
            // index i.
            roleAvatarItem(type, indexOfRole(state, type), onRoleClick)
        } else if (type == ShortDramaRoleExposureItem.More) {
            roleMoreItem(onMoreClick)
        }
    }
}
