/*
 * Pairs an inline action's title with the ProductHistoryAction it carries.
 */
package com.ralmedor.main.history.product

data class ProductHistoryStatusInlineAction(val title: String, val action: ProductHistoryAction)
