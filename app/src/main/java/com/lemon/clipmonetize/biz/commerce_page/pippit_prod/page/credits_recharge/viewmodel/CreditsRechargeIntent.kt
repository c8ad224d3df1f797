package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import android.app.Activity
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct

/**
 * User actions on the credits recharge popup, handled by CreditsRechargeViewModel.
 */
sealed class CreditsRechargeIntent : MviUiIntent {
    data object InitPage : CreditsRechargeIntent()
    data object ClosePage : CreditsRechargeIntent()
    data object RefreshPage : CreditsRechargeIntent()
    data class SelectProduct(val product: CreditRechargeProduct) : CreditsRechargeIntent()
    data class ChangeAgreementStatus(val agreed: Boolean) : CreditsRechargeIntent()
    data class ClickPurchase(val activity: Activity) : CreditsRechargeIntent()
    data object ClickAgreement : CreditsRechargeIntent()
    data object HandleAgreementUnchecked : CreditsRechargeIntent()
}
