/*
 * Fills a lazy list with one row per exposure item, bundling the key, content-type and row-content
 * adapters, which all read the same items list.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState

internal class RoleAccessoryItemsBuilder(
    private val items: List<ShortDramaRoleExposureItem>,
    private val state: ShortDramaRoleTopAccessoryState,
    private val onRoleClick: (ShortDramaRoleExposureItem.Role, Int) -> Unit,
    private val onMoreClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Keys come from RoleItemKey for each item, so they must stay unique across the list,
        // because Compose lazy lists reject duplicate keys.
        lazyListScope.items(
            items.size,
            IndexedItemKey(RoleItemKey, items),
            IndexedContentType(items),
            IndexedItemContent(items, state, onRoleClick, onMoreClick)
        )
    }
}
