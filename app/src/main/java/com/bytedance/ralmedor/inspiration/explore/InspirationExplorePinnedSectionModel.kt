/*
 * Derives, from an optional card, a banner list and a settled flag, whether the pinned section
 * shows.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState

data class InspirationExplorePinnedSectionModel(
    val publishedCard: InspirationCardUiState?,
    val banners: List<InspirationFeatureBannerItem>,
    val isSettled: Boolean
) {
    fun hasContent(): Boolean = publishedCard != null || banners.isNotEmpty()

    fun shouldShowPinned(): Boolean = hasContent() || !isSettled

    /**
     * True only while unsettled with no card or banners, so the section is shown but empty.
     */
    fun isPinnedEmpty(): Boolean = !hasContent() && !isSettled
}
