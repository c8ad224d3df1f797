/*
 * Holds a rename dialog's item and progress, plus a scope snapshot and a token taken at
 * construction.
 */
package com.ralmedor.main.history.product

import java.util.UUID

data class ProductHistoryRenameState(
    val item: ProductHistoryItemUiModel,
    val saving: Boolean = false,
    val error: String? = null,
    val scope: String = buildDebugEnvironment(),
    val token: String = UUID.randomUUID().toString(),
)
