package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Dialogs the subscription management page shows; value is the dialog's type key.
 */
enum class SubscriptionManagementDialogType(val value: String) {
    CancelSubscribe("cancel_subscribe")
}
