/*
 * Runs the view model's payment check handlers in order for the chosen SKU and returns whether
 * payment may go ahead. Each handler passes, fails, or requires an action whose Boolean result
 * decides whether the chain continues.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.CheckResult
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * Side effect: run payment check chain
 */
internal class PaymentCheckSideEffect(
    private val payment: SubscriptionIntent.StartPayment,
    private val model: SubscriptionViewModel
) {
    suspend fun run(): Boolean {
        KMPLog.warning(
            "SubscriptionViewModel", "handleStartPaymentCheck sku = ${payment.sku?.productId}"
        )
        // A missing SKU fails the check before any handler runs.
        if (payment.sku == null) {
            return false
        }

        // The first failure or declined action stops the chain, so later handlers are skipped. An
        // empty handler list returns true.
        for (checkHandler in model.paymentCheckHandlers) {
            when (val result = checkHandler.handle(payment.sku, model)) {
                is CheckResult.Passed -> continue
                is CheckResult.Failed -> return false
                is CheckResult.ActionRequired -> {
                    // The action runs inline, before the next handler is consulted.
                    val passed = result.action()
                    if (!passed) {
                        return false
                    }
                }
            }
        }
        return true
    }
}
