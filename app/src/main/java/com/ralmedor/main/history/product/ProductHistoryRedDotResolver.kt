package com.ralmedor.main.history.product

/**
 * A red dot shows while some finished record has been neither read nor notified.
 */
class ProductHistoryRedDotResolver {
    fun resolve(items: List<ProductHistoryItemUiModel>, nowMillis: Long): ProductHistoryRedDotState =
        ProductHistoryRedDotState(
            hasRedDot = items.any { !it.hasRead && !it.hasNotified && it.status == ProductHistoryStatus.SUCCESS },
            version = nowMillis,
        )
}
