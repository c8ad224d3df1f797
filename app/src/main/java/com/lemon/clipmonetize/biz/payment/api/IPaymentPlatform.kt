package com.lemon.clipmonetize.biz.payment.api

import com.lemon.clipmonetize.biz.payment.api.data.IAPError

/**
 * The host's store access, set on IosSubscriptionServiceImpl by the platform.
 */
interface IPaymentPlatform {
    /**
     * Reads the store's transaction history; the callback gets whether history is available,
     * the transactions (null when the query failed) and the error, if any.
     */
    fun queryHistory(callback: (isAvailable: Boolean, transactions: List<PaymentTransaction>?, error: IAPError?) -> Unit)
}

/** One transaction of the store's history. */
data class PaymentTransaction(
    val transactionId: Long? = null,
    val productId: String? = null,
    val originalId: Long? = null,
    val subscriptionGroupId: String? = null,
    val isVerified: Boolean? = null
)
