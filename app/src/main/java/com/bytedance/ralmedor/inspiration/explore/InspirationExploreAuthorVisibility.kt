/*
 * Removes content whose author is hidden from the explore page and hot tiered UI states, returning
 * filtered copies.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.model.InspirationAuthorVisibility

internal fun InspirationExplorePageUiState.filterPageAuthors(): InspirationExplorePageUiState {
    val publishedItem = this.publishedItem?.takeIf { !InspirationAuthorVisibility.isAuthorHidden(it) }
    // Only banners that target an inspiration item are checked, so banners with any other target
    // are always kept.
    val featureBanners = this.featureBanners.filterNot { item ->
        (item.target as? InspirationFeatureBannerTarget.Inspiration)
            ?.let { InspirationAuthorVisibility.isAuthorHidden(it.item) } == true
    }
    return copy(
        publishedItem = publishedItem,
        featureBanners = featureBanners,
    )
}

internal fun InspirationHotTieredUiState.filterHotTieredAuthors(): InspirationHotTieredUiState {
    // A group survives only if it still has items or a creation item, so groups emptied by the
    // filtering are dropped entirely.
    val groups = this.groups
        .map { group ->
            group.copy(
                items = group.items.filterNot(InspirationAuthorVisibility::isAuthorHidden),
                creationItem = group.creationItem?.takeIf { !InspirationAuthorVisibility.isAuthorHidden(it) },
            )
        }
        .filter { group -> group.items.isNotEmpty() || group.creationItem != null }
    return copy(groups = groups)
}
