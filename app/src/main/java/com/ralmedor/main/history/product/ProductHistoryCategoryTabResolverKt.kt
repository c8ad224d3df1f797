/*
 * Reorders tabs by a given category list through ProductHistoryCategory.filterAndSortByOrder, with
 * the tabs' own categories as the allowed set; unlike loadTabs, it may return an empty list.
 */
package com.ralmedor.main.history.product

internal fun List<ProductHistoryCategoryTab>.orderTabsByCategories(
    categories: List<ProductHistoryCategory>
): List<ProductHistoryCategoryTab> {
    val configuredCategories = map { it.category }
    val orderedCategories = ProductHistoryCategory.filterAndSortByOrder(
        categories,
        configuredCategories
    )
    val categoryToTab = associateBy { it.category }
    return orderedCategories.mapNotNull { categoryToTab[it] }
}
