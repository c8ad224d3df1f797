/*
 * One-off UI events that the subscription management screen acts on: navigation, toasts and error
 * messages. Data objects carry no payload, while ShowToast and ShowError carry only message text.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiEvent

sealed class SubscriptionManagementPageEvent : MviUiEvent {
    data object NavigateToAppStore : SubscriptionManagementPageEvent()
    data object NavigateToInvoice : SubscriptionManagementPageEvent()
    data object NavigateToSubscribePage : SubscriptionManagementPageEvent()
    data object NavigateBack : SubscriptionManagementPageEvent()
    data class ShowToast(val message: String) : SubscriptionManagementPageEvent()
    data class ShowError(val message: String) : SubscriptionManagementPageEvent()
}
