/*
 * Holds play type, play id and result scheme parsed from threadExtra.
 */
package com.ralmedor.main.history.product

data class ProductHistoryStoryPlayRoute(
    val playType: String,
    val playId: String,
    val resultScheme: String,
)
