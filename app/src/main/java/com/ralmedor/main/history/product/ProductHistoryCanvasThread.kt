/*
 * Immutable value pairing an id with a title, compared by value.
 */
package com.ralmedor.main.history.product

data class ProductHistoryCanvasThread(
    val id: String,
    val title: String
)
