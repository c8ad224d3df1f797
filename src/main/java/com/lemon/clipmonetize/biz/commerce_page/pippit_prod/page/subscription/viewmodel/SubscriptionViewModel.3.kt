package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(
) : BaseMviViewModel<SubscriptionIntent, SubscriptionState, SideEffect>() {
    private var eventReporter: (String, Map<String, Any?>) -> Unit = { _, _ -> }
    private var lazyHolder = lazy { }

    lateinit var reportParams: Map<String, Any>

    lateinit var paymentCheckHandlers: List<PaymentCheckHandler>

    private fun handleClickPurchase(purchase: SubscriptionIntent.ClickPurchase) {
        KMPLog.warning("SubscriptionViewModel", "handleClickPurchase sku = ${purchase.sku?.productId}")
        viewModelScope.launch {
            updateSkuReportParams(product = purchase.sku)
            // With no red packet state, the event carries only the action key.
            val map = currentState.redPacketState?.let { redPacketState ->
                val redeemStatus = if (redPacketState.isUsed) {
                    "used"
                } else if (redPacketState.isRedeemed) {
                    "redeem_not_used"
                } else {
                    "not_redeem"
                }
                mapOf(
                    "redpack_redeem_status" to redeemStatus,
                    "redpack_amount" to ((redPacketState.discountAmount.toIntOrNull() ?: 0) * 100)
                )
            } ?: emptyMap()
            reportEvent(
                ReportEventName.VipPage,
                mapOf("action" to VipPageActionName.VIP_PAY.value) + map
            )
            reportVipPageStatus(VipPageStatusActionName.PAY_CLICK, false)
            // Kept in a field so it can still be read after this call returns.
            startPayment = SubscriptionIntent.StartPayment(purchase.sku, purchase.viewController)
            startPayment?.let {
                processPayment(it)
            }
        }
    }

    @JvmField
    var startPayment: SubscriptionIntent.StartPayment? = null

    /**
     * Every handler runs on the main thread, and all of them run even after one returns true. The
     * result is true if any handler returned true. An empty list gives false. paymentCheckHandlers
     * must be assigned first, or access throws.
     */
    suspend fun handlePaymentCheck(payment: SubscriptionIntent.StartPayment): Boolean {
        return withContext(Dispatchers.Main) {
            var hasResult = false
            paymentCheckHandlers.forEach {
                if (it.onPreProcess(payment, this@SubscriptionViewModel)) {
                    hasResult = true
                }
            }
            if (hasResult) {
                return@withContext true
            }
            return@withContext false
        }
    }

    private fun handleDialog(dialog: DialogInfo, dialogActionType: DialogActionType) {
        // The state changes right away, before the dialog action runs on the IO dispatcher.
        if (dialogActionType == DialogActionType.SHOW) {
            updateState { showDialog(dialog) }
        } else {
            updateState { clearLoadingState() }
        }
        viewModelScope.launch(Dispatchers.IO) {
            dialogAction(dialogInfo = dialog, dialogActionType = dialogActionType)
        }
    }

    fun handleLogin(loginMethod: String) {
        kotlin.runCatching {
        }
        val extra = mapOf("uc_enter_from" to "vip_page", "uc_enter_method" to loginMethod)
        val fastLogin = CompletableDeferred<Any>()
        // Main.immediate starts loginFlow without re-dispatching when the caller is already on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            loginFlow(fastLogin, extra)
        }
    }

    companion object
}
