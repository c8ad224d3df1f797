/*
 * Defines one-off UI events for the subscription page: closing it, or showing a toast with text
 * and a status.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiEvent

sealed class SubscriptionEvent : MviUiEvent {
    data object ClosePage: SubscriptionEvent()

    data class ShowStatusToast(val text: String, val status: String): SubscriptionEvent()
}
