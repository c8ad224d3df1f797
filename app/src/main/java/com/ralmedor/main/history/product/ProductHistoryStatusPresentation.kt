/*
 * Describes one status row: its text plus an icon, tone, wrapping, an inline action and buttons,
 * defaulting to plain primary text.
 */
package com.ralmedor.main.history.product

data class ProductHistoryStatusPresentation(
    val text: String,
    val icon: ProductHistoryStatusIcon = ProductHistoryStatusIcon.NONE,
    val tone: ProductHistoryStatusTone = ProductHistoryStatusTone.PRIMARY,
    val multiline: Boolean = false,
    val inlineAction: ProductHistoryStatusInlineAction? = null,
    val buttons: List<ProductHistoryStatusButton> = emptyList()
)
