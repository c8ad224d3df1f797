package com.lemon.clipmonetize.biz.payment.api

/**
 * Where a query of the store's subscription history comes from; value is reported as scenario.
 */
enum class HistorySubscriptionScenario(val value: String) {
    PRE_ORDER("pre_order"),
    PRODUCT_REQUEST("product_request")
}
