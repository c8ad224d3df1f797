package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo

/**
 * User actions on the subscription management page, handled by SubscriptionManagementViewModel.
 */
sealed class SubscriptionManagementPageIntent : MviUiIntent {
    data object LoadInitialData : SubscriptionManagementPageIntent()
    data object RefreshData : SubscriptionManagementPageIntent()
    data object LoadMoreData : SubscriptionManagementPageIntent()
    data object ClickBack : SubscriptionManagementPageIntent()
    data object OnPageShow : SubscriptionManagementPageIntent()
    data object ClickSubscription : SubscriptionManagementPageIntent()
    data object ClickInvoice : SubscriptionManagementPageIntent()
    data object KeepSubscription : SubscriptionManagementPageIntent()
    data object DismissRetention : SubscriptionManagementPageIntent()
    data object ShowRetentionOffer : SubscriptionManagementPageIntent()
    data object AwardRetention : SubscriptionManagementPageIntent()
    data object ContinueCancelAfterRetention : SubscriptionManagementPageIntent()
    data object ContinueOriginalCancelAfterRetention : SubscriptionManagementPageIntent()
    data class SetRecordBottomVisible(val visibleCount: Int, val total: Int) : SubscriptionManagementPageIntent()
    data class DialogAction(
        val dialogInfo: DialogInfo,
        val actionType: DialogActionType
    ) : SubscriptionManagementPageIntent()
}
