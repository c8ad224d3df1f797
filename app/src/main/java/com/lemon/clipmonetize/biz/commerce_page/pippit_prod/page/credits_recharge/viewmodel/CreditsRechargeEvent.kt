package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiEvent

/**
 * One-off events from CreditsRechargeViewModel to the credits recharge popup.
 */
sealed class CreditsRechargeEvent : MviUiEvent {
    data object NavigateBack : CreditsRechargeEvent()
    data object NavigateToAgreement : CreditsRechargeEvent()
    data object PurchaseSuccess : CreditsRechargeEvent()
    data class ShowToast(val message: String) : CreditsRechargeEvent()
    data class ShowError(val message: String) : CreditsRechargeEvent()
    data class ShowStatusToast(val title: String, val subtitle: String) : CreditsRechargeEvent()
}
