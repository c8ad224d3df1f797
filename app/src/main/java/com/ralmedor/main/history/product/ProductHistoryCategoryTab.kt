/*
 * Pairs a history category with its tab title and request generate type, both defaulting to the
 * category's own values; allTabs builds a new default tab for each category on every read.
 */
package com.ralmedor.main.history.product

data class ProductHistoryCategoryTab(
    val category: ProductHistoryCategory,
    val title: String = category.title,
    val requestGenerateType: String? = category.requestGenerateType
) {
    companion object {
        val allTabs: List<ProductHistoryCategoryTab>
            get() = ProductHistoryCategory.all.map { createTab(it) }

        fun createTab(category: ProductHistoryCategory): ProductHistoryCategoryTab {
            return ProductHistoryCategoryTab(category = category)
        }
    }
}
