/*
 * Groups a status button's title and style with its ProductHistoryAction.
 */
package com.ralmedor.main.history.product

data class ProductHistoryStatusButton(
    val title: String,
    val style: ProductHistoryStatusButtonStyle,
    val action: ProductHistoryAction,
)
