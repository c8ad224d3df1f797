/*
 * Stores layout coordinates in a shared map, keyed by the bound rail item's key.
 */
package com.bytedance.pippit.homepage.sug

import androidx.compose.ui.layout.LayoutCoordinates
import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationUiState.RailItem
import kotlin.jvm.functions.Function1

private class RailItemCoordinatesCapture(
    private val map: MutableMap<String, LayoutCoordinates>,
    private val item: RailItem
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call replaces the earlier entry, so only the latest coordinates are kept, and items
        // with the same key overwrite each other.
        map[item.itemKey] = coordinates
    }
}
