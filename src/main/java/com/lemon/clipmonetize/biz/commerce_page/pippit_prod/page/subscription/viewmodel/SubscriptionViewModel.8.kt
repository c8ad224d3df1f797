package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.asPippitPlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.TopViewInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.SubscriptionPageDefaultLandingTabConfig
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class SubscriptionViewModel : BaseMviViewModel() {

    // Reads the red packet info cached for the current install id
    private fun getCachedRedPacketInfo(): RedPacketPreConsultResponse? {
        // toString() turns a null install id into the text "null", so only a genuinely empty id is
        // rejected here.
        val installId = KMPLogin.getInstallId().toString()
        if (installId.isEmpty()) {
            KMPLog.debug(TAG, "getCachedRedPacketInfo: install id is empty")
            return null
        }
        // The cache is keyed per install, e.g. install id "abc" reads key "abc_red_packet_info".
        val cacheKey = installId + "_red_packet_info"
        val cachedJson = KMPCache.getCache().getString(cacheKey, "")
        // A missing or empty cache entry means no red packet info, not an error.
        if (cachedJson.isNullOrEmpty()) return null
        return try {
            json.decodeFromString<RedPacketPreConsultResponse>(cachedJson)
        } catch (e: Exception) {
            KMPLog.debug(TAG, "getCachedRedPacketInfo: error occurred - ${e.message}")
            null
        }
    }
    var agreementChecked: Boolean = false
    var agreementChecked2: Boolean = false
    /**
     * parseLandingTabVipLevel reads this, so it must be assigned before that runs or the access
     * throws.
     */
    private lateinit var extraParams: Map<String, Any>

     var extras: Map<String, Any> = emptyMap()
     var commonParams: ThreadSafeMap<String, Any> = ThreadSafeMap()
    /**
     * registerListeners passes this callback to the platform, so it must be assigned first.
     */
    private lateinit var eventReporter: (String, Map<String, Any>) -> Unit

    /**
     * 支付检查处理器列表
     */
    var paymentCheckHandlers: List<PaymentCheckHandler> = emptyList()
    /**
     * registerListeners registers this with the user manager, so it must be assigned first.
     */
    private lateinit var vipStateListener: VipStateChangeListener
    private lateinit var lazyHolder:Lazy<ICommercePageNetApi>
    lateinit var enterId:String

     /**
      * Safe-area insets fall back to 0f when the platform or its global props are null; the tier
      * always starts at STANDARD.
      */
     override fun buildInitialState(): SubscriptionState {
        val defaultVipLevel = VipLevel.STANDARD

        val topBar = GlobalDIContainer.getKoin()
            .get<ICommercePageService>().platform
            ?.globalProps?.safeAreaTop ?: 0f
        val bottomBar = GlobalDIContainer.getKoin()
            .get<ICommercePageService>().platform
            ?.globalProps?.safeAreaBottom ?: 0f
        val iOS = KMPAppContext.getAppContext().isIos()
        return SubscriptionState(
            false,
            safeAreaTop = topBar,
            loggedIn = BusinessManager.userManager().isLogin(),
            safeAreaBottom = bottomBar,
            vipLevel = defaultVipLevel,
            isIos = iOS,
            userLiteInfo = BusinessManager.userManager().userLiteInfo
        )
    }
    // 注册监听器
    fun registerListeners() {
        (GlobalDIContainer.getKoin().get<ICommercePageService>().platform)?.invokeWithCallback("vipSubscribeSuccess", eventReporter)
        (GlobalDIContainer.getKoin().get<ICommercePageService>().platform)?.invokeWithCallback("onLoginStatusChange", eventReporter)
        (GlobalDIContainer.getKoin().get<ICommercePageService>().platform)?.invokeWithCallback("cancelAutoSubscribe", eventReporter)
        BusinessManager.userManager().addVipStateListener(vipStateListener)
    }

    /**
     * 检查当前 TopViewInfo 的 host 是否包含 "dy_pay_com"
     */
    fun shouldCloseTopView(): Boolean {
        val platform =
            asPippitPlatform((GlobalDIContainer.getKoin().get<ICommercePageService>()))
        val topViewInfo: TopViewInfo? = platform?.getTopViewInfo()
        // Comparing with true makes a null top view or null host count as "do not close".
        val shouldClose = topViewInfo?.host?.contains(getString("dy_pay_com")) == true
        KMPLog.warning(TAG, "shouldCloseTopView: topViewInfo=$topViewInfo, shouldClose=$shouldClose")
        return shouldClose
    }

    /**
     * 上报红包入口展示事件
     */
    fun reportRedPacketEntryShow() {
        // Nothing is reported while there is no red packet state.
        val redPacketState = (currentState as SubscriptionState).redPacketState ?: return
        KMPLog.warning(TAG, "onRedPacketEntryShow: reporting red packet entry show")
        // "used" is checked before "redeem", so a packet that is both received and used reports
        // "used".
        val redBagRedeemStatus = when {
            redPacketState.hasUsed -> "used"
            redPacketState.hasReceived -> "redeem"
            else -> "not_redeem"
        }
        // Without a current SKU the event is attributed to the "standard" sub page.
        val subPage = (currentState as SubscriptionState).currentSku?.level ?: "standard"
        // redpack_amount is the integer discount times 100, e.g. "5" gives 500; a non-integer such
        // as "5.5" or an empty string gives 0.
        reportEvent(
            ReportEventName.VipPageActivityIcon, mapOf(
                "action" to "show",
                "sub_page" to subPage,
                "activity_id" to getString("subscription_ios_dy"),
                "activity_name" to "\u5546\u4e1a\u5316iOSx\u6296\u97f3\u652f\u4ed8\u7ea2\u5305\u6d3b\u52a8",
                "redpack_redeem_status" to redBagRedeemStatus,
                "redpack_amount" to (redPacketState.discountAmount.toIntOrNull()?.times(
                    100
                ) ?: 0),
            )
        )
    }

    /**
     * 根据 locate_tab、配置中心的落地 tab 和 comp_paywall 中的 paywall_type 解析用户级别（VipLevel）
     * 优先级：
     * 1 注入参数 locate_tab
     * 2. 配置中心的落地 tab
     * 3. 业务方传递的 comp_paywall
     * 4. 如果没有有效值，返回 STANDARD
     * @return 解析出的 VipLevel，均无效时为 STANDARD
     */
    private fun parseLandingTabVipLevel(): VipLevel {
        // Falls back to the user manager when the state has no user info yet.
        val userLiteInfo = (currentState as SubscriptionState).userLiteInfo ?: BusinessManager.userManager().userLiteInfo

        // extraParams wins over extras; a non-String locate_tab is ignored.
        val injectedLocateTab = extraParams["locate_tab"] as? String
            ?: extras["locate_tab"] as? String
        KMPLog.warning(
            TAG, "parseLandingTabVipLevel, locate_tab = $injectedLocateTab"
        )
        // An unrecognised value does not stop the search; it falls through to the next source.
        injectedLocateTab?.let { locateTab ->
            val vipLevel = VipLevel.fromValue(locateTab)
            if (vipLevel != null) {
                KMPLog.warning(
                    TAG,
                    "parseLandingTabVipLevel parse injected vipLevel = $vipLevel"
                )
                return vipLevel
            }
        }
        // A settings read or resolve failure is logged and treated as no configured tab.
        val settingsLandingTab = runCatching {
            resolveLandingTab(SettingsManager.obtain(SubscriptionPageDefaultLandingTabConfig::class), userLiteInfo)
        }.onFailure {
            KMPLog.debug(TAG, "parseLandingTabVipLevel read settings failed: ${it.message}")
        }.getOrNull()
        settingsLandingTab?.let { landingTab ->
            val vipLevel = VipLevel.fromValue(landingTab)
            if (vipLevel != null) {
                KMPLog.warning(
                    TAG,
                    "parseLandingTabVipLevel parse settings landingTab = $landingTab, vipLevel = $vipLevel"
                )
                return vipLevel
            }
        }

        // paywall_type may be any type and is compared by its string form; blank values are
        // skipped.
        val paywallType =
            (extras["comp_paywall"] as? Map<*, *>)?.get("paywall_type")?.toString()?.takeIf { it.isNotBlank() }
        paywallType?.let { type ->
            val vipLevel = VipLevel.fromValue(type)
            if (vipLevel != null) {
                KMPLog.warning(
                    TAG,
                    "parseLandingTabVipLevel parse paywallType = $paywallType, vipLevel = $vipLevel"
                )
                return vipLevel
            }
        }
        KMPLog.warning(
            TAG,
            "parseLandingTabVipLevel no valid paywall_type or settings landing tab, return STANDARD"
        )
        return VipLevel.STANDARD
    }

    // ==================== 处理函数 ====================
    override fun handleIntent(intent: MviUiIntent) {
        // Any intent that is not a SubscriptionIntent throws ClassCastException here.
        handleIntent(intent as SubscriptionIntent)
    }
    /**
     * The network query and the state update both run on the IO dispatcher.
     */
    suspend fun queryUserSignInfo(): Unit = withContext(Dispatchers.IO) {
        val signInfoList = netApi.queryUserSignInfo()
        updateState { copy(signInfos = signInfoList) }
    }

    companion object {
        private const val TAG = "SubscriptionViewModel"
    }

}
