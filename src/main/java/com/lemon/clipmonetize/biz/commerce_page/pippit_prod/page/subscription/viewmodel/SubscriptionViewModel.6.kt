package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.asPippitPlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.json
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubscriptionViewModel(
    private val data: String,
    private val extras: Map<String, Any> = emptyMap(),
) : BaseMviViewModel() {


    private var lastActionTime = 0L

    private var startPayment: SubscriptionIntent.StartPayment? = null

    private var agreementChecked: Boolean = false

    private lateinit var commonParams: ThreadSafeMap<String, Any>

    // 初始化扩展参数
    private val extraParams: Map<String, Any> = extraParams()


    private val eventReporter = { event: String, data: Map<String, Any?> ->
        reportEvent(event, data)
    }

    private lateinit var paymentCheckHandlers: List<PaymentCheckHandler>


    val netApi: ICommercePageNetApi by lazy {
        // Resolved once, on first use. The default repo is used when the DI container has no
        // binding.
        GlobalDIContainer.get().getOrNull<ICommercePageNetApi>() ?: CommercePageNetApiRepo()
    }

    suspend fun loadRedPacketInfo(redPacketPreConsultResponse: RedPacketPreConsultResponse?) {
        try {
            // A null response never sets a red packet state. Only clearErrorState runs, so any
            // earlier red packet state is left as it was.
            if (redPacketPreConsultResponse != null) {
                val redPacketState = RedPacketState(
                    hasReceived = redPacketPreConsultResponse.hasReceived,
                    hasUsed = redPacketPreConsultResponse.hasUsed,
                    amount = redPacketPreConsultResponse.discountAmount,
                    assignDiscounts = redPacketPreConsultResponse.assignDiscounts,
                    source = redPacketPreConsultResponse.source,
                    displayConfig = redPacketPreConsultResponse.displayConfig,
                )
                updateState {
                    it.withRedPacketState(redPacketState)
                }
                KMPLog.warning(
                    TAG,
                    "loadRedPacketInfo: red packet state updated - hasReceived: ${redPacketPreConsultResponse.hasReceived}, hasUsed: ${redPacketPreConsultResponse.hasUsed}, amount: ${redPacketPreConsultResponse.discountAmount}, assignDiscounts: ${redPacketPreConsultResponse.assignDiscounts}, source: ${redPacketPreConsultResponse.source}"
                )
            } else {
                updateState {
                    it.clearErrorState()
                }
                KMPLog.warning(
                    TAG,
                    "loadRedPacketInfo: red packet has been used, don't show entry"
                )
            }
        } catch (e: Exception) {
            // Failures are only logged at debug level. State keeps whatever was applied before the
            // exception.
            KMPLog.debug(TAG, "loadRedPacketInfo: error occurred - ${e.message}")
        }
    }

    // 缓存红包信息到本地
    private fun cacheRedPacketInfo(redPacketInfo: RedPacketPreConsultResponse?) {
        // A null response is a no-op, so an existing cache entry is not cleared.
        if (redPacketInfo == null) return

        // The cache key is scoped per install id, so an empty id would produce a shared
        // "_red_packet_info" key. That is why it is skipped.
        val installId = KMPLogin.getInstallId().toString()
        if (installId.isEmpty()) {
            KMPLog.debug(TAG, "cacheRedPacketInfo: install id is empty")
            return
        }

        // If encoding or the cache write fails, nothing is cached and the error is only logged.
        try {
            // 缓存红包信息
            val redPacketInfoJson = json.encodeToString(RedPacketPreConsultResponse.serializer(), redPacketInfo)
            KMPCache.getCache().set("${installId}_red_packet_info", redPacketInfoJson)
            KMPLog.warning(
                TAG,
                "cacheRedPacketInfo: cached red packet info for install $installId"
            )
        } catch (e: Exception) {
            KMPLog.debug(TAG, "cacheRedPacketInfo: error occurred - ${e.message}")
        }
    }

    /**
     * 关闭顶部视图
     */
    fun closeTopView(animated: Boolean = false) {
        KMPLog.warning(
            TAG,
            "closeTopView: animated=$animated"
        )

        val commercePageService =
            GlobalDIContainer.get().get<ICommercePageService<String>>()
        // If the service has no Pippit platform, the visibility call is skipped. The state is
        // still marked as payment succeeded.
        commercePageService.asPippitPlatform()?.setVisible(animated)

        updateState {
            it.markPaymentSucceeded()
        }
    }

    /**
     * 红包入口点击处理
     */
    fun handleRedPacketEntryClicked(deeplink: String?) {
        // Nothing is reported unless a red packet state has been set. The cast assumes the view
        // model's state is always a SubscriptionState.
        val redPacketInfo = (currentState as SubscriptionState).redPacketState ?: return
        KMPLog.warning(
            TAG,
            "onRedPacketEntryClicked: reporting red packet entry click"
        )

        // The order matters. "used" wins over "redeem", so a packet that was received and then
        // used reports "used".
        val buttonTextStatus = when {
            redPacketInfo.hasUsed -> "used"
            redPacketInfo.hasReceived -> "redeem"
            else -> "not_redeem"
        }

        // Falls back to "standard" when no SKU is selected.
        val pageLevel = (currentState as SubscriptionState).currentSku?.level
            ?: "standard"

        // redpack_amount is reported in hundredths of the amount string. For example, "5" becomes
        // 500. A non-integer such as "5.5" or an empty string fails toIntOrNull and reports 0.
        reportEvent(
            ReportEventName.VipPageActivityIcon,
            mapOf(
                "action" to "click",
                "sub_page" to pageLevel,
                "activity_id" to getString("subscription_ios_dy"),
                "activity_name" to "\u5546\u4e1a\u5316iOSx\u6296\u97f3\u652f\u4ed8\u7ea2\u5305\u6d3b\u52a8",
                "redpack_redeem_status" to buttonTextStatus,
                "redpack_amount" to (redPacketInfo.amount.toIntOrNull()
                    ?.times(100) ?: 0),
                "deeplink" to (deeplink ?: ""),
            )
        )
    }


    companion object {
        private const val TAG = "SubscriptionViewModel"
    }

    /**
     * 关闭成功弹窗（不关闭页面）
     */
    private fun handleCloseSuccessDialog() {
        KMPLog.warning(TAG, "handleCloseSuccessDialog: close success dialog")
        updateState { it.clearPopupState() }
    }

    private fun handleBack() {
        openSubscriptionManagement()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base class has cleared.
        releaseResources()
    }

    /**
     * 刷新red packet请求
     */
    private fun handleRefreshRedPacket() {
        KMPLog.warning(
            TAG,
            "handleRefreshRedPacket: start to refresh red packet info"
        )
        viewModelScope.launch(Dispatchers.IO) {
            checkAndLoadRedPacketInfo()
        }
    }

    /**
     * 登录状态改变请求数据
     */
    private fun handleLoginStatusChange() {
        viewModelScope.launch {
            requestData()
        }
    }


    /**
     * 导航到充值页面
     */
    private fun navigateToRecharge() {
        // Navigation is ignored while a payment is in progress.
        if ((currentState as SubscriptionState).isPaying) return

        openDeeplink(
            "pippit://commerce_page/credits_recharge?enter_mode=pop_from_bottom_in",
            withPageFrom(extras, "vip_page")
        )
    }

    /**
     * 处理数据请求
     */
    private fun handleRequestData() {
        viewModelScope.launch {
            // Loading is set before the request starts, so the UI shows it immediately.
            updateState {
                // 显式开启 loading
                it.copy(loading = true)
            }

            requestData(
                needShowLoading = true
            )

        }
    }


}
