/*
 * Suspend callback for a successful payment: passes the result and the purchased ProductInfo to
 * handlePurchaseSuccess, then clears isPurchasing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.product_service.ProductInfo

private class PurchaseSuccessUpdater(
    private val model: CreditsRechargeViewModel,
    private val info: ProductInfo
) : suspend (PaymentCallResult) -> Unit {

    override suspend fun invoke(paymentResult: PaymentCallResult) {

        model.handlePurchaseSuccess(paymentResult, info)

        // Cleared only once success handling has returned.
        model.updateState { it.copy(isPurchasing = false) }

    }
}
