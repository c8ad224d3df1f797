/*
 * Immutable value holding a generated item's prompt, template, status and ranks; taskRank defaults
 * to zero.
 */
package com.ralmedor.main.history.product

data class ProductHistoryGenerateItemActionSource(
    val prompt: String?,
    val templateInfo: String?,
    val generateItemId: String,
    val itemInfo: String,
    val status: ProductHistoryStatus,
    val rank: Int,
    val taskRank: Int = 0
)
