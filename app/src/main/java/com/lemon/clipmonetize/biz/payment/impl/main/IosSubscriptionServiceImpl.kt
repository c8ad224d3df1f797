/*
 * Fetches past subscription transactions from an injected payment platform and turns them into a
 * parameter map, bounded by a timeout read from settings. The one suspend method reads the shared
 * platform reference and wraps its callback-based queryHistory in a cancellable coroutine under
 * withTimeoutOrNull. It reports a "use_transactions_data" event on the missing-platform, callback
 * and timeout paths. A missing platform or a timeout gives an empty params map with no error,
 * while a null transaction list gives null params carrying the platform error.
 */
package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionResult
import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionScenario
import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import com.lemon.clipmonetize.biz.payment.api.IPaymentPlatform
import com.lemon.clipmonetize.biz.payment.api.data.settings.IosHistorySubscriptionTimeoutConfig
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.coroutines.resume

object IosSubscriptionServiceImpl : IIosSubscriptionService {

    private val logTag = "Commerce.Pay.IosSubscriptionServiceImpl"

    /**
     * Public and mutable on a singleton, so one assignment serves every caller; while it is null
     * the method returns early with an empty result.
     */
    var paymentPlatform: IPaymentPlatform? = null

    override suspend fun getHistorySubscriptionParams(scenario: HistorySubscriptionScenario): HistorySubscriptionResult {
        KMPLog.warning(logTag, "query history subscription params from platform, scenario: ${scenario.value}")

        if(paymentPlatform == null) {
            KMPLog.debug(logTag, "payment platform is null")
            KMPReporter.reportEvent(
                eventName = "use_transactions_data",
                params = mapOf(
                    "success" to false,
                    "error" to "payment_platform_null",
                    "scenario" to scenario.value,
                    "item_count" to 0,
                    "product_ids" to ""
                )
            )
            // An empty map with no error, unlike the null params returned when the platform
            // delivers no transaction list.
            return HistorySubscriptionResult(params = mutableMapOf(), error = null)
        }

        val config = SettingsManager.obtain(IosHistorySubscriptionTimeoutConfig::class)
        val timeoutMs = config.effectiveTimeoutMs()
        // Null when the platform callback does not arrive within the timeout
        val result = withTimeoutOrNull(timeoutMs) {
            // The ?. reads the field again, so if it became null after the check, queryHistory is
            // never called and the coroutine waits until the timeout path below.
            suspendCancellableCoroutine { continuation ->
                paymentPlatform?.queryHistory { isAvailable, transactions, error ->
                    if (!continuation.isActive) {
                        // Once the timeout has cancelled the continuation, a late callback only
                        // logs and returns, so it neither reports an event nor resumes.
                        KMPLog.verbose(logTag, "queryHistorySubscription callback received after cancellation (timeout=${timeoutMs}ms), scenario: ${scenario.value}, ignoring")
                        return@queryHistory
                    }
                    KMPLog.warning(logTag, "query history subscription result: ${isAvailable}, ${transactions?.size}, ${error}")

                    val itemCount = transactions?.size ?: 0
                    // Transactions without a productId are skipped here: ids "a", null, "b" give
                    // "a,b", while item_count still counts 3.
                    val productIds = transactions?.mapNotNull { it.productId }?.joinToString(",") ?: ""
                    KMPReporter.reportEvent(
                        eventName = "use_transactions_data",
                        params = mapOf(
                            "success" to isAvailable,
                            "error" to (error?.toString() ?: ""),
                            "scenario" to scenario.value,
                            "item_count" to itemCount,
                            "product_ids" to productIds
                        )
                    )

                    // A missing list yields null params plus the error, whereas an empty list
                    // still yields params with an empty ap_transaction_list.
                    if (transactions == null) {
                        KMPLog.debug(logTag, "query history subscription result is null")
                        continuation.resume(HistorySubscriptionResult(params = null, error = error))
                        return@queryHistory
                    }

                    // Each transaction becomes a five-key map with nulls replaced by "" or false,
                    // so consumers never see null values inside it.
                    val transactionList = transactions.map { transaction ->
                        mapOf(
                            "transaction_id" to (transaction.transactionId?.toString() ?: ""),
                            "product_id" to (transaction.productId ?: ""),
                            "original_id" to (transaction.originalId?.toString() ?: ""),
                            "subscription_group_id" to (transaction.subscriptionGroupId ?: ""),
                            "is_verified" to (transaction.isVerified ?: false)
                        )
                    }
                    // linkedMapOf keeps insertion order, so availability comes before the list
                    // when the map is iterated.
                    val historyParams: MutableMap<String, Any?> = linkedMapOf(
                        "ap_transaction_available" to isAvailable,
                        "ap_transaction_list" to transactionList
                    )
                    KMPLog.warning(logTag, "get history subscription params: ${historyParams.size}")
                    continuation.resume(HistorySubscriptionResult(params = historyParams, error = null))
                }
            }
        }

        // Null here means only a timeout, because every resume inside the block passes a non-null
        // result.
        if (result == null) {
            KMPLog.debug(logTag, "queryHistorySubscription timed out after ${timeoutMs}ms, scenario: ${scenario.value}")
            KMPReporter.reportEvent(
                eventName = "use_transactions_data",
                params = mapOf(
                    "success" to false,
                    "error" to "query_timeout",
                    "scenario" to scenario.value,
                    "item_count" to 0,
                    "product_ids" to ""
                )
            )
            // Matches the missing-platform result, so callers can tell the two apart only through
            // the reported error value.
            return HistorySubscriptionResult(params = mutableMapOf(), error = null)
        }
        return result
    }
}
