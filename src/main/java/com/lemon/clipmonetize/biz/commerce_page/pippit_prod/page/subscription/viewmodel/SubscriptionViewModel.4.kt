package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getUserSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPayChannel
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_cancel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_content
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscribe_success_toast
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.upgrade_success_toast
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class SubscriptionViewModel : BaseMviViewModel() {
    private var enterId: String? = null

    private var commonParams:ThreadSafeMap<String,Any>? = null

    private var extras:Map<String,Any?>?=null

    private var isPaying:Boolean = false

    private var startPayment:SubscriptionIntent.StartPayment? = null
    private var lazyHolder: Lazy<*>? = null

    fun handleSubscribeSuccess(result: PaymentCallResult) {
        KMPLog.warning("SubscriptionViewModel", "${"handleSubscribeSuccess"} result = ${result.error.status}")
        // A missing order id is reported as an empty string so the key is always present.
        reportEvent(ReportEventName.VipPage, mapOf(
            "action" to VipPageActionName.VIP_PAY_SUCCESS.value,
            "order_id" to result.orderInfo.orderId.orEmpty(),
            "pay_method" to getPayChannel(result.error.extra["pay_type"] as String?)
        ))
        reportVipPageStatus(action = VipPageStatusActionName.PAY_SUCCESS, success = true, extra = mapOf("order_id" to result.orderInfo.orderId.orEmpty()))
        // Null when no StartPayment was recorded, so neither level check below can match and the
        // generic success toast is shown.
        val subSkuLevel = startPayment?.sku?.let { getSkuLevel(it) }
        // Read before requestData is launched below, so this is the plan the user held before this
        // purchase, not the refreshed one.
        val skuLevel = (currentState as SubscriptionState).userLiteInfo?.let {
            getUserSkuLevel(it, (currentState as SubscriptionState).signInfos)
        }
        // Upgrading from the monthly auto-renew plan to the yearly one gets its own toast
        if(skuLevel == SkuLevel.AUTO_MONTH && subSkuLevel == SkuLevel.AUTO_YEAR){
            // getString is a suspend call, so resolving the toast text needs a coroutine.
            viewModelScope.launch {
                sendEvent(SubscriptionEvent.ShowStatusToast(getString(Res.string.upgrade_success_toast), "success"))
            }
        }else{
            viewModelScope.launch {
                sendEvent(SubscriptionEvent.ShowStatusToast(getString(Res.string.subscribe_success_toast), "success"))
            }
        }
        // Only the one-time plans clear the paying flag here; auto-renew levels and a null level
        // leave it set.
        if( subSkuLevel == SkuLevel.ONE_MONTH || subSkuLevel == SkuLevel.ONE_YEAR){
            setPaying(false)
        }
        GlobalDIContainer.koin
            .get<ICommercePageService>()
            .platform
            ?.reportEvent(
                eventName = "vipSubscribeSuccess", mapOf("type" to (currentState as SubscriptionState).currentSkuInfo?.level.toString()))
        // Reloads the page data so the state reflects the new subscription; it runs asynchronously
        // and is not awaited.
        viewModelScope.launch {
            requestData()
        }
        // Guests still complete the purchase, then get the GuestSubscribe dialog; signed-in users
        // see only the toast.
        if (!KMPLogin.isLoggedIn) {
            viewModelScope.launch {
                sendIntent(SubscriptionIntent.ShowDialog(
                        DialogInfo(SubscribeDialogType.GuestSubscribe.value, CommonDialogConfig(
                                title = getString(Res.string.guest_subscribe_title),
                                content = getString(Res.string.guest_subscribe_content),
                                confirmButton = getString(Res.string.guest_subscribe_title),
                                cancelButton = getString(Res.string.guest_subscribe_cancel),
                            )
                        )
                    )
                )
            }
        }
    }
}
