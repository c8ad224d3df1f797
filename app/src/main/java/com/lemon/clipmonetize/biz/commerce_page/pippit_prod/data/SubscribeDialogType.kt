package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Dialogs the subscription page shows; value is the dialog's type key.
 */
enum class SubscribeDialogType(val value: String) {
    GuestSubscribe("guest_subscribe"),
    GuestBind("guest_bind"),
    BenefitItem("benefit_item"),
    ChangePlan("change_plan")
}
