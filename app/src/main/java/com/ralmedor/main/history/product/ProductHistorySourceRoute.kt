/*
 * Holds a deep-link base and whether the challenge report keys get added to its query.
 */
package com.ralmedor.main.history.product

data class ProductHistorySourceRoute(
    val baseSchema: String,
    val includeChallengeContext: Boolean
)
