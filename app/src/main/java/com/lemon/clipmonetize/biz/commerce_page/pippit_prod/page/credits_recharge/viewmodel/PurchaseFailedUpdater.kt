/*
 * Suspend callback for a failed payment: hands the result to handlePurchaseFailed, then clears
 * isPurchasing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult

private class PurchaseFailedUpdater(
    private val model: CreditsRechargeViewModel
) : suspend (PaymentCallResult) -> Unit {

    override suspend fun invoke(paymentResult: PaymentCallResult) {

        model.handlePurchaseFailed(paymentResult)

        // Reset last, so the flag stays set while failure handling runs.
        model.updateState { it.copy(isPurchasing = false) }

    }
}
