/*
 * Collects the ids of asset images and videos that are currently laid out in the grid.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridState

private class VisibleMaterialIdsProvider(
    private val isEnabled: Boolean,
    private val assetsOnly: Boolean,
    private val state: LazyGridState,
    private val cards: Map<String, LibraryCard>,
) : () -> Set<String> {
    override fun invoke(): Set<String> {
        // If either flag is off, this returns an empty set without reading the layout info.
        if (!isEnabled || !assetsOnly) return emptySet()
        return state.layoutInfo.visibleItemsInfo
            .mapNotNull { item -> cards[item.key]?.media }
            .filter { media -> media.isAssetMedia && (media.isImage || media.isVideo) && media.id.isNotBlank() }
            .map { media -> media.id }
            .toSet()
    }
}
