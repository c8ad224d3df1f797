/*
 * Holds, as one immutable value, everything needed to show and act on a product history entry:
 * identity, version, status, texts, thumbnails, results, read and notified flags, actions and
 * report parameters.
 */
package com.ralmedor.main.history.product

/**
 * The nullable fields are the only optional ones, while lists and the map must always be given;
 * data-class equality and copy cover every field.
 */
data class ProductHistoryItemUiModel(
    val generateId: String,
    val generateType: String,
    val generateVersion: Long,
    val status: ProductHistoryStatus,
    val title: String,
    val tag: String?,
    val category: ProductHistoryCategory,
    val displayTime: String?,
    val materialThumbnails: List<String>,
    val results: List<ProductHistoryResult>,
    val successArtifactCount: Int,
    val bottomTip: String?,
    val statusPresentation: ProductHistoryStatusPresentation?,
    val hasRead: Boolean,
    val hasNotified: Boolean,
    val inspirationSource: ProductHistoryInspirationSource?,
    val cellClickAction: ProductHistoryAction?,
    val actions: List<ProductHistoryAction>,
    val reportParams: Map<String, String>,
    val rawRecord: ProductHistoryRawRecord?
)
