/*
 * Adapts a payment service, and optionally an iOS subscription service, to the product request
 * extension interface. Product id, enabled state and region-reason updates pass straight to the
 * payment service. History subscription lookups use the product request scenario. parseParams
 * builds extra request parameters, adding encrypted business data under edata when the payment
 * service returns any.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionResult
import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionScenario
import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * Native 版本商品请求扩展
 *
 * 支付服务通过构造函数注入
 */
class NativeProductRequestExtension(
    private val paymentService: IPaymentService,
    private val iosSubscriptionService: IIosSubscriptionService? = null
) : IProductRequestExtension {

    companion object {
        private const val TAG = "NativeProductRequestExtension"
    }

    override fun reset() {
        super.reset()
    }

    override fun getProductId(): String {
        return paymentService.getProductId()
    }

    override fun isEnabled(): Boolean? {
        return paymentService.isEnabled()
    }

    override suspend fun fetchHistorySubscription(): HistorySubscriptionResult? {
        // The safe call makes this return null when no iOS service was injected, so callers must
        // handle a missing history result.
        return iosSubscriptionService?.fetchHistorySubscription(HistorySubscriptionScenario.PRODUCT_REQUEST)
    }

    override fun onProductListUpdated(productList: ProductList) {
        paymentService.updateUseIapRegionReason(productList.useIapRegionReason)
    }

    override fun parseParams(logContext: String): Map<String, String> {
        val extraParams = mutableMapOf<String, String>()
        // An empty context leaves log messages without a suffix.
        val contextSuffix = if (logContext.isNotEmpty()) " for $logContext" else ""

        try {
            val edata = paymentService.encryptBusinessData()
            if (edata != null) {
                extraParams["edata"] = edata
                runCatching { KMPLog.info(TAG, "Successfully encrypted business data$contextSuffix") }
            }
        } catch (e: Exception) {
            // A failed encryption is only logged, so the request proceeds with an empty map
            // instead of failing; runCatching stops logging errors from escaping too.
            runCatching { KMPLog.debug(TAG, "Failed to encrypt business data$contextSuffix: ${e.message}") }
        }

        return extraParams
    }
}
