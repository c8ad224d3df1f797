/*
 * Opens the subscription page. It marks the state as loading, prepares payment through the
 * IPaymentService taken from the Koin container, and registers listeners. It then requests data as
 * a first, non-manual load and finally runs the credit-insufficient and red packet checks, in that
 * order.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

private fun markLoading(state: SubscriptionState): SubscriptionState = state.copy(isLoading = true)

/**
 * Initialize VM and pull the first screen.
 */
internal suspend fun SubscriptionViewModel.loadInitialPage() {
    updateState { state ->
        markLoading(
            state = state,
        )
    }

    GlobalDIContainer.koin.get<IPaymentService>().preparePayment()
    registerListeners()

    requestData(
        isFirst = true,
        isManual = false,
    )
    checkCreditInsufficient()
    checkAndLoadRedPacketInfo()
}
