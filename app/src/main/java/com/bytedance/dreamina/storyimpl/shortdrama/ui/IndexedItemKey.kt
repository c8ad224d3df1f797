/*
 * Turns a key function that needs both index and item into an index-only lookup by taking the item
 * from the list at that index.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem

internal class IndexedItemKey(
    private val keyFunction: (Int, ShortDramaRoleExposureItem) -> Any,
    private val items: List<ShortDramaRoleExposureItem>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        var result = keyFunction(i, items[i])
        return result
    }
}
