/*
 * Turns a page event name into an action. Purchase-success and subscribe-success events both log a
 * warning and then refresh page data through the model, and any other event is ignored.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLog

class HandleLynxEventAction(
    private val event: String,
    private val model: CreditsCenterPageModel
) {
    suspend operator fun invoke() {
        // Event names are matched exactly, including case.
        when (event) {
            "goodsPurchaseSuccess" -> {
                KMPLog.warning(
                    "CreditsCenterPageModel",
                    "Credit purchase success, refreshing data"
                )
                model.refreshDataAfterPayment()
            }

            "vipSubscribeSuccess" -> {
                KMPLog.warning(
                    "CreditsCenterPageModel",
                    "VIP subscribe success, refreshing data"
                )
                model.refreshDataAfterPayment()
            }
        }
    }
}
