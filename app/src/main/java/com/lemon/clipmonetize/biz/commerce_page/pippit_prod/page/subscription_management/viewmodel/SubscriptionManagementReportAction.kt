package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * Action reported from the subscription management page.
 */
enum class SubscriptionManagementReportAction(val value: String) {
    SHOW("show"),
    CLOSE("close"),
    CLICK_INVOICE("click_invoice"),
    CLICK_CANCEL_RENEWAL("click_cancel_renewal")
}
