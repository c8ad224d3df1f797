/*
 * Holds one product-history action as immutable data: its type, the tab and ids it targets,
 * generate and result details, media and cover urls, navigation schemas, and reporting params.
 * Most fields are nullable or defaulted, so callers fill in only what applies.
 */
package com.ralmedor.main.history.product

/**
 * Defaults: the ASSET tab, login required, and empty maps. fallbackAction is another action of
 * this same type, so alternatives can be nested.
 */
data class ProductHistoryAction(
    val actionType: ProductHistoryActionType,
    val targetTab: ProductHistoryTab = ProductHistoryTab.ASSET,
    val targetId: String? = null,
    val generateId: String? = null,
    val generateType: String? = null,
    val generateVersion: Long? = null,
    val resultId: String? = null,
    val resultIndex: Int? = null,
    val resultUrl: String? = null,
    val coverUrl: String? = null,
    val mediaType: String? = null,
    val assetId: String? = null,
    val schema: String? = null,
    val fallbackSchema: String? = null,
    val lynxInitData: Map<String, Any> = emptyMap(),
    val loginRequired: Boolean = true,
    val reportParams: Map<String, String> = emptyMap(),
    val rawAction: Map<String, String> = emptyMap(),
    val generateItemActionSource: ProductHistoryGenerateItemActionSource? = null,
    val isSourceArtifactGenerating: Boolean = false,
    val fallbackAction: ProductHistoryAction? = null,
)
