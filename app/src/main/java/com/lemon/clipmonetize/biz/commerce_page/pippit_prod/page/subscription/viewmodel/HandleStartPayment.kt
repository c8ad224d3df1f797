package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.buildOrderExtraJson
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.PurchaseManager
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra

private fun markPurchasing(state: SubscriptionState): SubscriptionState = state.copy(
    isLoading = true,
)

/**
 * Start payment flow.
 */
internal suspend fun SubscriptionViewModel.processPayment(intent: SubscriptionIntent.StartPayment) {
    // A StartPayment without a sku is dropped before any check, report or state change.
    val skuData = intent.sku ?: return
    // When the check fails, no PAY_START is reported and the loading flag stays as it was.
    if (!handlePaymentCheck(intent)) return

    // 报告支付启动事件
    reportVipPageStatus(
        action = VipPageStatusActionName.PAY_START,
        result = false,
    )

    // Loading is set before purchaseVip starts; the success, failed and cancelled handlers clear it.
    updateState { state ->
        markPurchasing(state)
    }

    // Order extras are built from the page's log extras so the order carries the same logging
    // context.
    val orderExtraJson = buildOrderExtraJson(extras.getLogExtra())

    PurchaseManager.purchaseVip(
        scope = viewModelScope,
        productInfo = skuData,
        activity = intent.viewController as Activity,
        onSuccess = { handlePaymentSuccess(it) },
        onFailure = { handlePaymentFailed(it) },
        onCancel = { handlePaymentCanceled(it) },
    ) {
    }
}
