package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryFilterType

/**
 * User actions on the credits center page, handled by CreditsCenterPageModel.
 */
sealed class CreditsCenterIntent : MviUiIntent {
    data object LoadInitialData : CreditsCenterIntent()
    data object LoadMoreData : CreditsCenterIntent()
    data object RefreshData : CreditsCenterIntent()
    data class ChangeFilter(val filterType: CreditHistoryFilterType) : CreditsCenterIntent()
    data object ClickChargeCredits : CreditsCenterIntent()
    data object ClickSubscribe : CreditsCenterIntent()
    data object ClickCreditRules : CreditsCenterIntent()
    data object ClickCreditsCalendar : CreditsCenterIntent()
    data object ClickBack : CreditsCenterIntent()
    data object ClickInvite : CreditsCenterIntent()
}
