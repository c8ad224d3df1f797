package com.bytedance.pippit.inputbox.marketing

/** The catalog of one tab of the marketing creative panel. */
sealed class MarketingCreativeCatalogState {
    data object Loading : MarketingCreativeCatalogState()

    data object Failed : MarketingCreativeCatalogState()

    /** visibleLimit is how many of the filtered cards are shown. */
    data class Content(
        val categories: List<MarketingCreativeCategory>,
        val cards: List<MarketingCreativeCard>,
        val visibleLimit: Int,
        val isLoadingMore: Boolean = false,
        val isHydrating: Boolean = false,
    ) : MarketingCreativeCatalogState()
}
