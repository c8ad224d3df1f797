/*
 * Describes the inspiration behind a history item: its kind, label, optional thumbnail URL and the
 * action it triggers.
 */
package com.ralmedor.main.history.product

data class ProductHistoryInspirationSource(
    val inspirationId: String,
    val sourceKind: ProductHistorySourceKind,
    val label: String,
    val thumbnailUrl: String?,
    val action: ProductHistoryAction,
)
