package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.buildBusinessExtra
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPageFrom
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPageFromExtra
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPayChannel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPopupType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getResourceReportParams
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getTabName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getTeamState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.vipLevelToReportName
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.infra.utils.isVersionAtLeast
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionViewModel : BaseMviViewModel() {
    /**
     * 通用参数
     */
    lateinit var commonParams: ThreadSafeMap<String, Any>

    /**
     * 协议弹窗是否同意
     */
    var agreementChecked = false

    /**
     * 订阅启动支付参数
     */
    var startPayment: SubscriptionIntent.StartPayment? = null
    /**
     * 额外参数
     */
    private var extraParams: Map<String, Any?>? = null

    /**
     * extras数据源
     */
    lateinit var extras: Map<String, Any?>

    private lateinit var eventReporter: (String, Map<String, Any>) -> Unit

    lateinit var paymentCheckHandlers: List<PaymentCheckHandler>

    private var startTime = 0L

    lateinit var enterId: String

    suspend fun updateCommonParams() {
        // Building and merging run on the main dispatcher; immediate skips the re-dispatch when
        // the caller is already on main.
        withContext(Dispatchers.Main.immediate) {
            val params = mutableMapOf<String, Any>(
                "tab_name" to getTabName(extras),
                "page_from" to getPageFrom(extras),
                "sub_page" to currentState.currentTabVipLevel.vipLevelToReportName(),
                "page_from_extra" to getPageFromExtra(extras),
                "enter_id" to enterId,
                "popup_type" to getPopupType(extras),
                "user_subscribe_type" to getVipLevelName(),
                "user_teams_subscribe_type" to getTeamState()
            )
            // Later putAll calls overwrite same-named keys, so resource params replace the base
            // keys, and the business extra from the log extra replaces both.
            params.putAll(getResourceReportParams(extras))
            params.putAll(buildBusinessExtra(getLogExtra(extras)))
            // Merges into commonParams without clearing it, so keys absent from this round keep
            // their old values. commonParams, extras and enterId must be set before this call.
            commonParams.putAll(params)
        }
    }

    private fun stateReset(state: SubscriptionState): SubscriptionState = state.copy(
        isFromContractPageReturn = false
    )

    /**
     * Clears both the payment result and the contract-return flag, unlike stateReset, which clears
     * only the latter.
     */
    private fun resetRedPacketState(state: SubscriptionState): SubscriptionState = state.copy(
        isPaymentSuccessful = false,
        isFromContractPageReturn = false
    )

    /**
     * Clears the payment success flag and marks the return from the contract page, which enables
     * the red packet dialog check.
     */
    private fun resumeSubscriptionState(state: SubscriptionState): SubscriptionState = state.copy(
        isPaymentSuccessful = false,
        isFromContractPageReturn = true
    )

    private fun clearErrorMessage(state: SubscriptionState): SubscriptionState = state.copy(
        errorMessage = null
    )

    private fun markRedPacketDialogShown(state: SubscriptionState): SubscriptionState = state.copy(
        isRedPacketDialogShown = true,
        needCheckRedPacketDialog = false
    )

    private fun clearRedPacketError(state: SubscriptionState): SubscriptionState = state.copy(
        redPacketError = null
    )

    private fun resetRedPacketDialogShown(state: SubscriptionState): SubscriptionState = state.copy(
        isRedPacketDialogShown = false
    )

    private fun markNeedCheckRedPacketDialog(state: SubscriptionState): SubscriptionState = state.copy(
        needCheckRedPacketDialog = true
    )

    private fun resetPaymentFlags(state: SubscriptionState): SubscriptionState = state.copy(
        isPaymentSuccessful = false
    )

    // ---------------- Subscribe 处理 ----------------



    fun handleSubscribeCanceled(result: PaymentCallResult) {
        KMPLog.warning("SubscriptionViewModel", "handleSubscribeCanceled result = ${result.error.code}")
        reportEvent(
            reportEventName = ReportEventName.VipPage,
            reportEventParam = mapOf(
                "action" to VipPageActionName.VIP_PAY_CANCEL.value,
                "order_id" to (result.orderInfo.orderId ?: ""),
                "pay_method" to getPayChannel((result.error.extra["pay_type"]) as String?)
            )
        )
        reportVipPageStatus(
            reportEventName = VipPageStatusActionName.PAY_CANCEL,
            isStartTime = true,
            extraReportParams = mapOf(
                "order_id" to (result.orderInfo.orderId ?: "")
            )
        )
    }


    /**
     * 检查并显示红包成功弹窗
     */
    suspend fun checkAndShowRedPacketSuccessDialog() {
        KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: starting dialog trigger check")
        
        try {
            val isFromContractPageReturn = currentState.isFromContractPageReturn
            KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: isFromContractPageReturn = $isFromContractPageReturn")
            
            // The dialog applies only when returning from the contract page, a flag set by
            // resumeSubscriptionState.
            if (!isFromContractPageReturn) {
                KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: not from contract page return, skip dialog check")
                return
            }
            
            val redPacketState = currentState.redPacketState
            // Needs a red packet that is received and still unused. A null state skips the dialog.
            if (redPacketState == null || !redPacketState.hasReceived || redPacketState.hasUsed) {
                KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: red packet state is not received and unused, skip dialog")
                return
            }
            
            KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: all conditions met, showing success dialog")

            // 标记已显示
            setState { markRedPacketDialogShown(this) }
        } catch (e: Exception) {
            // Failures are only logged, so a failed check leaves state unchanged.
            KMPLog.debug("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: error occurred - ${e.message}")
        }
    }

    /**
     * 仅 iOS 拉取红包信息，根据参与状态触发弹窗或清理本地状态。
     */
    suspend fun checkAndLoadRedPacketInfo() {
        // 仅iOS平台需要红包功能
        if (!currentState.isIos) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: not iOS platform, skip red packet feature")
            return
        }

        // iOS版本检查 >= 16.4
        val iosVersion = KMPAppContext.appContext.osVersion
        // Compares the OS version string against 16.4.0. Older systems skip the red packet
        // feature.
        val isMeetVersion = isVersionAtLeast(iosVersion, "16.4.0")
        if (!isMeetVersion) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: iOS version $iosVersion < 16.4, skip red packet feature")
            return
        }
        
        KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: loading red packet info")
        // The cached info is applied first so state is filled before the network reply, which then
        // overwrites or clears it.
        getCachedRedPacketInfo()?.let { cached ->
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: using cached red packet info")
            loadRedPacketInfo(cached)
        }

        val pmsInfoList = buildPmsInfoList()
        // On an empty list this returns early and leaves any cached info applied above in place.
        if (pmsInfoList.isNullOrEmpty()) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: pmsInfoList is empty, skip red packet feature")
            return
        }

        val result = getNetApi().getRedPacketInfo(pmsInfoList)
        // Only a reply with the vip scene entrance counts. Anything else, including null, clears
        // both the cache and the state.
        if (result != null && result.sceneEntrance?.vip == true) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: result=$result")
            loadRedPacketInfo(result)
            cacheRedPacketInfo(result)
            // The success dialog is checked only after a fresh network result, never on the cached
            // path.
            checkAndShowRedPacketSuccessDialog()
        } else {
            clearCachedRedPacketInfo()
            loadRedPacketInfo(null)
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: getRedPacketInfo returned null")
        }
    }

}
