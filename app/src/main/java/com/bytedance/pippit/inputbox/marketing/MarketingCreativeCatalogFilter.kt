/*
 * Narrows a card list by category and a case-insensitive text query, then on the unfiltered
 * template tab keeps one card per category.
 */
package com.bytedance.pippit.inputbox.marketing

internal object MarketingCreativeCatalogFilter {

    fun filter(
        cards: List<MarketingCreativeCard>,
        tab: MarketingCreativeTab,
        selectedCategoryId: String?,
        query: String,
    ): List<MarketingCreativeCard> {
        // Whitespace-only input trims to empty, so it matches every card.
        val trimmedQuery = query.trim()
        val filtered = cards.filter { card ->
            val matchesCategory = selectedCategoryId == null || card.categoryId == selectedCategoryId
            val matchesQuery = trimmedQuery.isEmpty() ||
                card.title.contains(trimmedQuery, ignoreCase = true) ||
                card.detail.contains(trimmedQuery, ignoreCase = true)
            matchesCategory && matchesQuery
        }

        // Unfiltered template tab: keep only the first card of each category.
        if (tab == MarketingCreativeTab.TEMPLATE && selectedCategoryId == null && trimmedQuery.isEmpty()) {
            val seenCategories = linkedSetOf<String>()
            return filtered.filter { card ->
                val categoryId = card.categoryId.trim()
                // Cards with a blank categoryId always pass, and add returns false for repeats, so
                // categories A, A, B keep cards 1 and 3.
                categoryId.isEmpty() || seenCategories.add(categoryId)
            }
        }

        return filtered
    }
}
