package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.buildOrderExtraJson
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.PurchaseManager
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra

private fun markPurchasing(state: SubscriptionState): SubscriptionState = state.copy(
    isPurchasing = true,
)

/**
 * Start payment flow.
 */
internal suspend fun SubscriptionViewModel.handleStartPayment(intent: SubscriptionIntent.StartPayment) {
    // A StartPayment without a sku is dropped before any check, report or state change.
    val skuData = intent.sku ?: return
    // When the check fails, no PAY_START is reported and isPurchasing stays as it was.
    if (!handlePaymentCheck(intent)) return

    // 报告支付启动事件
    reportVipPageStatus(
        actionName = VipPageStatusActionName.PAY_START,
        isUserAgreementNeeded = false,
    )

    // isPurchasing is set before purchaseVip starts, and nothing in this function clears it again.
    updateState { state ->
        markPurchasing(state)
    }

    // Order extras are built from the page's log extras so the order carries the same logging
    // context.
    val orderExtraJson = buildOrderExtraJson(extras.getLogExtra())

    PurchaseManager.purchaseVip(
        scope = viewModelScope,
        sku = skuData,
        viewController = intent.viewController,
        paySuccessCallback = paySuccessHandler(),
        paySpecialSceneCallback = paySpecialSceneHandler(),
        paywallEventCallback = paywallEventHandler(),
        paymentStateCallback = paymentStateHandler(),
        orderExtraJson = orderExtraJson,
    ) {
    }
}
