package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeSet
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.logAttributionDiagnostics
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.AgreementCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.ChangePlanCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.GuestCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.buildAttributionParams
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 订阅页面 ViewModel
 */
@Suppress("TooManyFunctions")
class SubscriptionViewModel(
    private var queryItem: Map<String, Any?>,
    var extraData: Map<String, Any?>,
) : BaseMviViewModel<SubscriptionIntent, SubscriptionEvent>() {

    private val eventReporter: (String, Map<String, Any?>) -> Unit = {
            name: String, data: Map<String, Any?> -> reportEvent(name, data)
    }

    /**
     * List order sets check priority: agreement, then guest, then change-plan, since only the
     * first handler that intercepts runs.
     */
    val paymentCheckHandlers = listOf<PaymentCheckHandler>(
        AgreementCheckHandler(),
        GuestCheckHandler(),
        ChangePlanCheckHandler(),
    )
    /**
     * Created on first access rather than during construction.
     */
    val netApi by lazy { provideNetApi() }

    private var lastActionTime = com.lemon.clipmonetize.infra.utils.System.currentTimeMillis()
    var enterId = randomUuid()

    var commonParams = ThreadSafeMap<String, Any?>()

    private var activeEvents = ThreadSafeSet<String>()

    private var vipStateListener = object : VipStateChangeListener {
        override fun onVipStateChanged(previous: VipState, now: VipState) {
            KMPLog.info("SubscriptionViewModel", "onChange previous = $previous, now = $now")
            // subscribeSuccess is only ever set to true here, never cleared. User info below is
            // refreshed on every change, VIP or not.
            if (now == VipState.VIP) {
                setState { copy(subscribeSuccess = true) }
            }
            setState { copy(userLiteInfo = BusinessManager.userManager().userLiteInfo()) }
        }
    }

    var startPayment: SubscriptionIntent.StartPayment? = null

    var agreementChecked: Boolean = false

    init {
        logAttributionDiagnostics("prod_subscription_receive", buildAttributionParams(extraData))
        val landingTabVipLevel = getLandingTabVipLevel()
        KMPLog.info("SubscriptionViewModel", "init landingTabVipLevel from extraData: $landingTabVipLevel")
        // State is replaced only when the landing tab's level differs from the current vipLevel.
        if (landingTabVipLevel != (getCurrentState() as SubscriptionState).vipLevel) {
            setState { copy(vipLevel = landingTabVipLevel) }
        }
        initData()
    }

    /**
     * 处理付款前检查，返回 true 表示所有校验均已通过
     */
    private suspend fun handlePaymentPreChecks(intent: SubscriptionIntent.StartPayment): Boolean {
        // The first handler whose preHandle returns a non-null action handles the intent, and
        // later handlers are skipped. The result is true only when every handler returns null.
        return paymentCheckHandlers.firstOrNull { it.preHandle(intent, getCurrentState()) != null }?.also {
            val action = it.preHandle(intent, getCurrentState())
            it.handle(this, intent, getCurrentState(), action)
        } == null
    }

    suspend fun handleStartPayment(payment: SubscriptionIntent.StartPayment) {
        KMPLog.info("SubscriptionViewModel", "handlePayment pricePackage = ${payment.sku?.productId}")
        viewModelScope.launch {
            // Payment is stored only when no pre-check intercepted it.
            if (!handlePaymentPreChecks(payment)) return@launch
            startPayment = payment
        }
    }

    private fun _handleMoreSkuDialog(show: Boolean) {
        setState { copy(showMoreSkuDialog = show) }
        if (!show) {
            // 关闭更多套餐弹窗后，按当前选中的 SKU 重新拉取
            viewModelScope.launch(Dispatchers.Main.immediate) {
                fetchSkuList(selectedSku = (getCurrentState() as SubscriptionState).currentSku)
            }
        } else {
            // Only opening the dialog is reported. Closing it triggers a refetch instead.
            report(ReportEventName.VipPage, mapOf("action" to VipPageActionName.OTHER_OPTION.value))
        }
    }

    fun getPlatformName(): String = "iOS"

    companion object
}
