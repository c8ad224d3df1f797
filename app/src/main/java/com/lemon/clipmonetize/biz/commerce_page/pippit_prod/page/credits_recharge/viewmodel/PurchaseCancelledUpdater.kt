/*
 * Suspend callback for a cancelled payment: passes the result to the view model, then clears
 * isPurchasing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult

private class PurchaseCancelledUpdater(
    private val model: CreditsRechargeViewModel
) : suspend (PaymentCallResult) -> Unit {

    override suspend fun invoke(paymentResult: PaymentCallResult) {

        model.onPurchaseCancelled(paymentResult)

        // Cleared only after the cancellation handler returns.
        model.updateState { it.copy(isPurchasing = false) }

    }
}
