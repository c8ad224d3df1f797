/*
 * Implements IProductRequestExtension by forwarding every call unchanged to one
 * NativeProductRequestExtension built from the given payment service, so each result, including
 * any null, comes from that delegate.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionResult
import com.lemon.clipmonetize.biz.payment.api.IPaymentService

class ProductRequestExtensionImpl(paymentService: IPaymentService) : IProductRequestExtension {

    /**
     * Created once per instance, so reset, onProductListUpdated and all later calls reach the same
     * delegate object.
     */
    private val nativeExtension = NativeProductRequestExtension(paymentService)

    override suspend fun fetchHistorySubscription(): HistorySubscriptionResult? {
        return nativeExtension.fetchHistorySubscription()
    }

    override fun parseParams(logContext: String): Map<String, String> {
        return nativeExtension.parseParams(logContext)
    }

    override fun reset() {
        nativeExtension.reset()
    }

    override fun onProductListUpdated(productList: ProductList) {
        nativeExtension.onProductListUpdated(productList)
    }

    override fun getProductId(): String? {
        return nativeExtension.getProductId()
    }

    override fun isEnabled(): Boolean? {
        return nativeExtension.isEnabled()
    }
}
