/*
 * Maps a Lynx event name to a view model reaction: a login status change becomes an intent, a
 * cancelled auto-subscribe re-requests data, and a subscribe success can mark the agreement
 * checked.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

/**
 * Side effect: dispatch Lynx event
 */
private class LynxEventSideEffect(
    private val event: String,
    private val model: SubscriptionViewModel
) {
    suspend fun run() {
        when (event) {
            "onLoginStatusChange" -> model.setIntent(SubscriptionIntent.LoginStatusChange)
            "cancelAutoSubscribe" -> model.requestData()
            "vipSubscribeSuccess" -> {
                // The agreement is set only while no payment is in progress. Unknown event names
                // are ignored.
                if (!model.isPaying) {
                    model.agreementChecked = true
                }
            }
        }
    }
}
