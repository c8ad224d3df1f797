package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiEvent

/**
 * One-off events from CreditsCenterPageModel to the credits center page.
 */
sealed class CreditsCenterEvent : MviUiEvent {
    data object NavigateBack : CreditsCenterEvent()
    data object NavigateToChargeCredits : CreditsCenterEvent()
    data object NavigateToSubscribe : CreditsCenterEvent()
    data object NavigateToCreditRules : CreditsCenterEvent()
    data object NavigateToCreditsCalendar : CreditsCenterEvent()
    data class NavigateToInvitePage(val schema: String) : CreditsCenterEvent()
    data class ShowToast(val message: String) : CreditsCenterEvent()
    data class ShowError(val message: String) : CreditsCenterEvent()
}
