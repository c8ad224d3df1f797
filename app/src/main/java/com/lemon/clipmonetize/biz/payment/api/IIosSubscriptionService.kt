package com.lemon.clipmonetize.biz.payment.api

/**
 * Reads the store's subscription history, sent along with orders and product requests.
 */
interface IIosSubscriptionService {
    suspend fun getHistorySubscriptionParams(scenario: HistorySubscriptionScenario): HistorySubscriptionResult

    suspend fun fetchHistorySubscriptions(scenario: HistorySubscriptionScenario): HistorySubscriptionResult =
        getHistorySubscriptionParams(scenario)

    suspend fun fetchHistorySubscription(scenario: HistorySubscriptionScenario): HistorySubscriptionResult =
        getHistorySubscriptionParams(scenario)

    suspend fun getHistorySubscription(scenario: HistorySubscriptionScenario): HistorySubscriptionResult =
        getHistorySubscriptionParams(scenario)
}
