/*
 * Carries the result of resolving a product history route: its target, an optional action, and
 * fallback and failure details.
 */
package com.ralmedor.main.history.product

data class ProductHistoryRouteDecision(
    val target: ProductHistoryRouteTarget,
    val action: ProductHistoryAction? = null,
    val fallbackSchema: String? = null,
    private val fallbackLevel: String? = null,
    val failureReason: String? = null,
    private val reportParams: Map<String, String> = emptyMap()
)
