/*
 * Pairs a tab key with a string payload as one immutable value.
 */
package com.ralmedor.main.spi

data class MainPortfolioRoute(
    val tabKey: String,
    val data: String
)
