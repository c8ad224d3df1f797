package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * Action reported from the retention dialog.
 */
enum class SubscriptionCancelRetentionAction(val value: String) {
    SHOW("show"),
    CLOSE("close"),
    CLAIM_OFFER("claim_offer"),
    KEEP_RENEWAL("keep_renewal")
}
