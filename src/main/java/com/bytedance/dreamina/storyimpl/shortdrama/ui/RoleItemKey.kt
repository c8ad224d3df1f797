/*
 * Supplies lazy list keys by ignoring the index and passing only the item to accessoryItemKey.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem

internal object RoleItemKey : (Int, ShortDramaRoleExposureItem) -> Any {
    override fun invoke(index: Int, item: ShortDramaRoleExposureItem): Any {
        var result = accessoryItemKey(item)
        return result
    }
}
