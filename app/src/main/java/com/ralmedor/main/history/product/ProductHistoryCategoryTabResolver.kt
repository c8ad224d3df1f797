/*
 * Builds the ordered list of product history category tabs from the tab settings config. Each
 * configured item becomes a tab, and unsupported types are dropped. ALL and a fixed set of project
 * and part categories are then added if missing, with each new one placed before OTHER. The
 * categories are ordered by the caller's order, or by their configured order when none is given.
 * Any step that leaves no tabs falls back to ProductHistoryCategoryTab.allTabs.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabItemConfig
import com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

internal object ProductHistoryCategoryTabResolver {

    /**
     * A null categoryOrder makes the configured order serve as both the order and the allowed set.
     */
    fun loadTabs(categoryOrder: List<ProductHistoryCategory>?): List<ProductHistoryCategoryTab> {
        val configTabs =
            runCatching {
                ProductHistoryCategoryTabSettings::class.obtainConfig().tabs
                    .mapNotNull { it.toTab() }
            }
                .onFailure {
                    BLog.warnf(
                        TAG,
                        "load product history category tab settings failed",
                        it
                    )
                }
                .getOrDefault(emptyList())
        // ensureAllTab returns an empty list unchanged, so an empty or fully unsupported config
        // falls back to the default tabs rather than a lone ALL tab.
        val allTabs = configTabs.ensureAllTab()
            .takeIf { it.isNotEmpty() }
            ?: ProductHistoryCategoryTab.allTabs
        val configuredCategories = allTabs.map { it.category }
        val orderedCategories = ProductHistoryCategory.filterAndSortByOrder(
            categoryOrder ?: configuredCategories,
            configuredCategories
        )
        val categoryToTab = allTabs.associateBy { it.category }
        // If ordering keeps none of the configured tabs, the defaults are returned instead of an
        // empty tab bar.
        return orderedCategories
            .mapNotNull { categoryToTab[it] }
            .takeIf { it.isNotEmpty() }
            ?: ProductHistoryCategoryTab.allTabs
    }

    private fun ProductHistoryCategoryTabItemConfig.toTab(): ProductHistoryCategoryTab? {
        // The type is trimmed before lookup. A blank type is dropped without logging, while a
        // non-blank unknown type is logged.
        val category = ProductHistoryCategory.fromType(type.trim())
        if (category == null) {
            if (type.isNotBlank()) {
                BLog.info(TAG, "ignore unsupported product history category type=$type")
            }
            return null
        }
        val defaultTab = ProductHistoryCategoryTab.createTab(category)
        // These categories always keep their default title and request type
        if (category in setOf(
                ProductHistoryCategory.INTEGRATED_AGENT,
                ProductHistoryCategory.IMMERSIVE_SHORT_FILM,
                ProductHistoryCategory.IMAGE_PART,
                ProductHistoryCategory.AUDIO_PART
            )
        ) {
            return defaultTab
        }
        // Other categories take the configured title and request type, each trimmed, and a blank
        // value falls back to the default; for example, a title of "  " keeps category.title.
        return ProductHistoryCategoryTab(
            category = category,
            title = title.trim().ifBlank { defaultTab.title },
            requestGenerateType = requestType.trim().ifBlank { null }
                ?: defaultTab.requestGenerateType
        )
    }

    private fun List<ProductHistoryCategoryTab>.ensureAllTab(): List<ProductHistoryCategoryTab> {
        if (isEmpty()) return this

        // A missing ALL is put first, while an ALL that the config already has stays where the
        // config put it.
        val tabs = if (any { it.category === ProductHistoryCategory.ALL }) {
            this
        } else {
            listOf(ProductHistoryCategoryTab.createTab(ProductHistoryCategory.ALL)) + this
        }.toMutableList()

        // Each missing category lands just before OTHER, so the call order here is the final
        // order; for example, config [ALL, OTHER] becomes ALL, CANVAS_PROJECT, NOVEL_PROJECT,
        // INTEGRATED_AGENT, IMMERSIVE_SHORT_FILM, IMAGE_PART, AUDIO_PART, OTHER.
        tabs.insertTab(ProductHistoryCategory.CANVAS_PROJECT)
        tabs.insertTab(ProductHistoryCategory.NOVEL_PROJECT)
        tabs.insertTab(ProductHistoryCategory.INTEGRATED_AGENT)
        tabs.insertTab(ProductHistoryCategory.IMMERSIVE_SHORT_FILM)
        tabs.insertTab(ProductHistoryCategory.IMAGE_PART)
        tabs.insertTab(ProductHistoryCategory.AUDIO_PART)
        return tabs
    }

    private fun MutableList<ProductHistoryCategoryTab>.insertTab(
        category: ProductHistoryCategory
    ) {
        // A category that is already present is never duplicated or moved.
        if (any { it.category === category }) return

        val otherIndex = indexOfFirst { it.category === ProductHistoryCategory.OTHER }
        // Without an OTHER tab, the new tab is appended at the end.
        val insertIndex = if (otherIndex >= 0) otherIndex else size
        add(insertIndex, ProductHistoryCategoryTab.createTab(category))
    }

    private const val TAG = "ProductHistoryCategoryTab"
}

/** The tabs in [order], as ProductHistoryCategory.filterAndSortByOrder orders their categories. */
internal fun List<ProductHistoryCategoryTab>.reorderedBy(order: List<ProductHistoryCategory>): List<ProductHistoryCategoryTab> {
    val byCategory = associateBy { it.category }
    return ProductHistoryCategory.filterAndSortByOrder(order, map { it.category }).mapNotNull { byCategory[it] }
}

/** ALL holds every item; any other category only its own items. */
internal fun ProductHistoryCategory.matches(item: ProductHistoryItemUiModel): Boolean =
    this == ProductHistoryCategory.ALL || item.category == this

/** The load scene a route starts with: its source, e.g. "tab". */
internal fun ProductHistoryRouteContext.toLoadScene(): String = source.value
