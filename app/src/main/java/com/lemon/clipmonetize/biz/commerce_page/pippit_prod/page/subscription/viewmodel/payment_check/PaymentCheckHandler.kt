package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.product_service.ProductInfo

/**
 * A single check that is run before a payment is started.
 */
internal interface PaymentCheckHandler {

    /**
     * Runs the check for the given product using the specified subscription view model.
     *
     * @param info The product that is about to be purchased.
     * @param model The subscription view model used while checking.
     * @return A [CheckResult] representing the outcome of the check, for example
     *      [CheckResult.Passed] or [CheckResult.ActionRequired] when further action is required.
     */
    suspend fun handle(info: ProductInfo, model: SubscriptionViewModel): CheckResult
}
