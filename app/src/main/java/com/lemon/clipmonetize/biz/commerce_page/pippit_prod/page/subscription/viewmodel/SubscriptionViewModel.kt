/*
 * Runs the subscription paywall as an MVI view model. handleIntent turns UI intents into state
 * updates, analytics events, deeplinks or payment side effects. Prices come from the product
 * service through getPriceList, whose callback groups products by VIP level, orders them by the
 * tab lists, picks a valid tab and a default SKU, and refreshes the report params that reportEvent
 * merges into every event. requestData chains a cached fetch and a network fetch with
 * priceListUpdate, which can reselect an upgrade SKU and run checkPriceListValid for the show
 * events that fire once. Payment results arrive through handleSubscribeSuccess,
 * handleSubscribeFailed and handleSubscribeCanceled, and an iOS-only red packet feature loads,
 * caches and reports discount state keyed by install id.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeSet
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.asPippitPlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.TopViewInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.PmsInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.buildBusinessExtra
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.logAttributionStage
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.MultipleVipProductInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.toVipBenefitConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.ResourcePositionReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.canCancelSubscription
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isAutoRenewal
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.parseBenefitItemConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.parseVipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.AgreementCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.ChangePlanCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.GuestCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.SubscriptionPageDefaultLandingTabConfig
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
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.ProductList
import com.lemon.clipmonetize.biz.product_service.ProductType
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_cancel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_content
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.guest_subscribe_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscribe_success_toast
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.upgrade_success_toast
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.clipmonetize.infra.utils.buildQueryString
import com.lemon.clipmonetize.infra.utils.isVersionAtLeast
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import org.jetbrains.compose.resources.getString

/**
 * 订阅页的 MVI ViewModel
 * 负责管理订阅页面的业务逻辑
 */
@Suppress("TooManyFunctions")
class SubscriptionViewModel(
    private var queryItem: Map<String, Any?>,
    var extraData: Map<String, Any?>,
) : BaseMviViewModel<SubscriptionState, SubscriptionIntent, SubscriptionEvent>() {

    /**
     * TAG labels log lines. changeQuickRedirect starts null; each method that opens with a
     * PatchProxy.a guard runs its own body only while this stays null or the returned a flag is
     * false.
     */
    companion object {
        private const val TAG = "SubscriptionViewModel"
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // variables define start
    /**
     * 订阅启动支付参数
     */
    @JvmField
    var startPayment: SubscriptionIntent.StartPayment? = null

    /**
     * 协议弹窗是否同意
     */
    // 同意协议勾选状态
    var agreementChecked: Boolean = false

    var agreementChecked2: Boolean = false

    /**
     * A plain flag, separate from SubscriptionState.isPaying. The OnResume branch reloads prices
     * only while it is true and clears it first, so one resume causes at most one reload.
     * handleSubscribeSuccess clears it only for ONE_MONTH and ONE_YEAR purchases.
     */
    var isPaying = false

    private var pageParams: Map<String, Any?> = mutableMapOf<String, Any?>()

    /**
     * 额外参数
     */
    // 初始化扩展参数
    private var extraParams: Map<String, Any?> = extraData

    /**
     * extras数据源
     */
    var extras: Map<String, Any?> = extraData

    /**
     * 通用参数
     */
    var commonParams = ThreadSafeMap<String, Any?>()

    /**
     * 已上报过的页面事件，用于曝光去重
     */
    private var activeEvents = ThreadSafeSet<String>()

    /**
     * One lambda serves the three platform channels that registerListeners binds, and it ignores
     * the payload map. vipSubscribeSuccess goes to closePage, which does nothing while
     * state.isPaying is set. onLoginStatusChange reloads prices from the network, and
     * cancelAutoSubscribe only writes a log line.
     */
    private var eventListener: (String, Map<String, Any?>) -> Unit = { channel, _ ->
        when (channel) {
            "vipSubscribeSuccess" -> {
                viewModelScope.launch { closePage() }
            }
            "onLoginStatusChange" -> {
                handleLoginStatusChange()
            }
            "cancelAutoSubscribe" -> {
                KMPLog.info("SubscriptionViewModel", "cancelAutoSubscribe")
            }
        }
    }

    /**
     * 支付检查处理器列表
     */
    internal val paymentCheckHandlers = listOf<PaymentCheckHandler>(
        AgreementCheckHandler(),
        GuestCheckHandler(),
        ChangePlanCheckHandler(),
    )
    /**
     * Resolved on first use: the Koin binding when one is registered, otherwise a new
     * CommercePageNetApiRepo. Later reads return that same instance for the life of the ViewModel.
     */
    val netApi: ICommercePageNetApi by lazy {
        GlobalDIContainer.koin.getOrNull<ICommercePageNetApi>() ?: CommercePageNetApiRepo()
    }

    /**
     * 支付检查相关
     */
    internal lateinit var allVipPaySPIList: List<PaymentCheckHandler>

    /**
     * Declared lateinit, so reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportParams: Map<String, Any>

    private var lazyHolder: Lazy<Any>? = null
    /**
     * Captured when the ViewModel is built. checkPriceListValid reports the time since then as the
     * SHOW cost_time. For example, construction at 1000 and the first valid list at 1800 give a
     * cost of 800.
     */
    private var lastActionTime = com.lemon.clipmonetize.infra.utils.System.currentTimeMillis()
    /**
     * A fresh UUID for each ViewModel instance. It is sent as enter_id in every VipPageStatus
     * event and in commonParams, which ties together the events of one page instance.
     */
    var enterId = randomUuid()

    private var startTime = 0L

    /**
     * 是否来着合同页的返回
     */
    var isFromContractPageReturn: Boolean = false

    /**
     * Added by registerListeners and removed in onCleared. On any change it copies
     * BusinessManager's current userLiteInfo into the state. When the new state is VIP, it first
     * raises showSuccessDialog.
     */
    private var vipStateListener = object : VipStateChangeListener {
        override fun onVipStateChanged(previous: VipState, now: VipState) {
            KMPLog.info("SubscriptionViewModel", "onChange previous = $previous, now = $now")
            if (now == VipState.VIP) {
                setState { copy(showSuccessDialog = true) }
            }
            setState { copy(userLiteInfo = BusinessManager.getInstance().userLiteInfo) }
        }
    }

    // variables define end

    init {
        // The init block runs after the property initializers above, so extraParams and extras
        // already hold extraData when parseLandingTabVipLevel reads them.
        logAttributionStage("prod_subscription_receive", getLogExtra(extraData))
        val landingTabVipLevel = parseLandingTabVipLevel()
        KMPLog.info("SubscriptionViewModel", "init landingTabVipLevel from extraData: $landingTabVipLevel")
        // State is written only when the parsed level differs from the current one. A parsed PRO
        // over an initial STANDARD tab causes one setState; STANDARD over STANDARD causes none.
        if (landingTabVipLevel != (getCurrentState() as SubscriptionState).currentTabVipLevel) {
            setState { copy(currentTabVipLevel = landingTabVipLevel) }
        }
        // Launched, not awaited, so the constructor returns before any price or red packet data
        // has been loaded.
        viewModelScope.launch { loadInitialPage() }
    }

    /**
     * 处理付款前检查，返回 true 表示所有校验均已通过
     */
    private suspend fun handlePaymentPreChecks(intent: SubscriptionIntent.StartPayment): Boolean {
        // The result is exactly handlePaymentCheck's. It is true only when every handler in
        // paymentCheckHandlers passes.
        return handlePaymentCheck(intent)
    }

    /**
     * Although suspend, it returns as soon as the child coroutine is launched. startPayment is
     * recorded only after every pre-check passes, and nothing else, such as processPayment, is
     * started from here.
     */
    suspend fun handleStartPayment(payment: SubscriptionIntent.StartPayment) {
        KMPLog.info("SubscriptionViewModel", "handlePayment pricePackage = ${payment.sku?.productId}")
        viewModelScope.launch {
            if (!handlePaymentPreChecks(payment)) return@launch
            startPayment = payment
        }
    }

    /**
     * Opening the dialog only sets the flag and reports OTHER_OPTION. Closing it also reruns
     * requestData on Main.immediate, which does a single network fetch because isFirst and
     * isManual are both false.
     */
    private fun _handleMoreSkuDialog(show: Boolean) {
        setState { copy(showMoreSkuDialog = show) }
        if (!show) {
            // 关闭更多套餐弹窗后，按当前选中的 SKU 重新拉取
            viewModelScope.launch(Dispatchers.Main.immediate) {
                requestData()
            }
        } else {
            reportEvent(ReportEventName.VipPage, mapOf("action" to VipPageActionName.OTHER_OPTION.value))
        }
    }

    fun getPlatformName(): String = "iOS"

    /**
     * A user whose vip flag is not true counts as free_user, a null info included. Among VIP
     * users, only PRO and MAX get their own names. Every other level, ULTRA included, falls into
     * standard_user.
     */
    private fun resolveUserType(info: UserLiteInfo?): String {
        val level = VipLevel.from(info?.vip?.level)
        return when {
            info?.vip?.flag != true -> "free_user"
            level == VipLevel.PRO -> "pro_user"
            level == VipLevel.MAX -> "max_user"
            else -> "standard_user"
        }
    }

    private fun resolveLandingTab(
        config: SubscriptionPageDefaultLandingTabConfig,
        info: UserLiteInfo?
    ): String? {
        // Each user type maps to one field of the landing tab config, so a free user reads
        // freeUser and a MAX user reads maxUser.
        val tab = when (resolveUserType(info)) {
            "free_user" -> config.freeUser
            "standard_user" -> config.standardUser
            "pro_user" -> config.proUser
            "max_user" -> config.maxUser
            else -> null
        }
        // A null or blank config entry becomes null, so parseLandingTabVipLevel falls through to
        // the comp_paywall source.
        return tab?.takeIf { it.isNotBlank() }
    }

    /**
     * Every branch either changes state directly or launches a coroutine, so a caller gets no
     * result back and must watch state and events instead.
     */
    override fun handleIntent(uiIntent: SubscriptionIntent) {
        when (uiIntent) {
            SubscriptionIntent.RefreshRedPacket -> handleRefreshRedPacket()

            SubscriptionIntent.CloseSuccessDialog -> handleCloseSuccessDialog()

            SubscriptionIntent.ReceiveRedPacket -> handleReceiveRedPacket()

            is SubscriptionIntent.OnResume -> {
                // The reload runs only after a payment flow has left isPaying set. The flag is
                // cleared before the launch, so a second OnResume in a row does not reload again.
                if (isPaying) {
                    isPaying = false
                    viewModelScope.launch {
                        requestData()
                    }
                }
            }

            is SubscriptionIntent.VipLevelTabChanged -> onVipLevelSelected(uiIntent.vipLevel)

            is SubscriptionIntent.StartPayment -> viewModelScope.launch { handleStartPayment(uiIntent) }

            is SubscriptionIntent.ClickPurchase -> handleClickPurchase(uiIntent)

            // Within this class, isLoading is set only here and cleared only when handleDialog
            // handles a non-SHOW action. requestData itself leaves the flag alone.
            SubscriptionIntent.RequestData -> handleRequestData()

            is SubscriptionIntent.SkuChanged -> handleSkuChange(uiIntent.sku)

            // Uses the same network reload as the onLoginStatusChange platform channel.
            SubscriptionIntent.LoginStatusChange -> handleLoginStatusChange()


            is SubscriptionIntent.AgreementCheckedChange -> onAgreementCheckedChange(uiIntent)

            // navigateToRecharge ignores the intent while state.isPaying is true. GotoMyCredits
            // and ClosePage follow the same rule.
            SubscriptionIntent.GotoCreditRecharge -> navigateToRecharge()

            SubscriptionIntent.GotoMyCredits -> openCreditsCenter()

            // Not blocked while paying, unlike the credit navigation intents above.
            SubscriptionIntent.GotoSubscribeManagementPage -> openSubscriptionManagement()

            is SubscriptionIntent.CloseDialog -> handleDialog(uiIntent.dialog, uiIntent.type)

            is SubscriptionIntent.ShowDialog -> handleDialog(uiIntent.dialog, DialogActionType.SHOW)

            is SubscriptionIntent.AgreementClick -> onAgreementClick(uiIntent)

            // Only reports VIP_SELECT; currentSku is left unchanged.
            SubscriptionIntent.MoreSkuSelect -> reportVipSelect()

            SubscriptionIntent.OpenMoreSkuDialog -> _handleMoreSkuDialog(true)

            SubscriptionIntent.CloseMoreSkuDialog -> _handleMoreSkuDialog(false)

            // closePage drops the request while state.isPaying is true, so the page cannot be
            // closed in the middle of a payment.
            SubscriptionIntent.ClosePage -> closePage()

            is SubscriptionIntent.ShowBenefitDetail -> showBenefitItemDialog(uiIntent.item)
        }
    }

    // interaction
    private fun onAgreementCheckedChange(change: SubscriptionIntent.AgreementCheckedChange) {
        // Only state.isAgreementChecked changes here; the agreementChecked field keeps its old
        // value.
        updateState { copy(isAgreementChecked = change.isChecked) }
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.AGREEMENT.value
            )
        )
    }

    private fun onAgreementClick(click: SubscriptionIntent.AgreementClick) {
        // The url from the intent is opened as given. Unlike the credit deeplinks, no page_from
        // data is attached.
        openDeeplink(click.url)
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.POLICY.value
            )
        )
    }

    // 检查额度是否充足
    suspend fun checkCreditInsufficient() {
        // 获取参数中的 CreditInfo
        @Suppress("UNCHECKED_CAST")
        val creditInfo = extras["comp_credit_info"] as? Map<String, Any?>
        // Only a Long credit_amount counts, because the safe cast gives null for an Int or a
        // String and the state is then left untouched. With credit_amount 120L and a balance of
        // 100, isDueToLackOfCredits is set; with 100L and a balance of 100 it is not.
        val requiredVisualCredit = creditInfo?.get("credit_amount") as? Long
        if (requiredVisualCredit != null &&
            requiredVisualCredit > BusinessManager.getInstance().getCreditBalance()
        ) {
            // The method only ever sets the flag to true and never clears it.
            updateState { copy(isDueToLackOfCredits = true) }
        }
    }

    suspend fun requestData(isFirst: Boolean = false, isManual: Boolean = false) {
        // Both passes run on Dispatchers.Default and await the price callback before updating.
        // With isFirst, the cached list is applied first and the network list then overwrites it.
        // isManual reaches only the network pass, so checkPriceListValid runs at most once per
        // call.
        withContext(Dispatchers.Default) {
            if (isFirst) {
                // The Boolean from the deferred is discarded, so priceListUpdate runs even after a
                // failed cached fetch and then works on whatever multipleSku the state already
                // holds.
                getPriceList(useCache = true, clearCache = false).await()
                priceListUpdate(useCache = true, isManual = false)
            }
            // Resolves to the overload with clearCache, which returns the CompletableDeferred; the
            // suspend single-argument overload is not used here.
            getPriceList(useCache = false, clearCache = false).await()
            priceListUpdate(useCache = false, isManual = isManual)
        }
    }

    // 用当前 tab 的商品刷新选中商品与上报参数
    suspend fun priceListUpdate(useCache: Boolean, isManual: Boolean) {
        // Reads the SKU list for the current tab from state. An empty or missing list skips
        // reselection and the report refresh, but still reaches checkPriceListValid when isManual
        // is true.
        val products = getCurrentState().multipleSku
            ?.getSkuListByLevel(getCurrentState().currentTabVipLevel)
            ?: emptyList()

        if (products.isNotEmpty()) {
            // Runs before the report refresh, so an upgrade SKU chosen here is the one read by the
            // currentSku argument on the next line.
            selectUpgradeProduct()
            refreshTabRelatedReportParams(products, getCurrentState().currentSku)
        }
        if (!isManual) {
            return
        }
        // isInit takes the value of useCache, so on a cached pass checkPriceListValid would skip
        // its empty-list state writes.
        checkPriceListValid(isInit = useCache)
    }

    private fun handleLynxEvent(event: String, data: Map<String, Any?>) {
        KMPLog.i("SubscriptionViewModel", "handleLynxEvent event = $event, data = $data")
        // Every event, whatever its name and data, leads to one network price reload on
        // Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) {
            requestData(isFirst = false, isManual = false)
        }
    }

    suspend fun getPriceList(useCache: Boolean) {
        // This overload waits for the product service to call back once and then returns without
        // touching state; cache origin, success and cost are only logged. If the callback never
        // fires, the caller stays suspended.
        KMPLog.i("SubscriptionViewModel", "getPriceList useCache = $useCache")
        val startTime = System.currentTimeMillis()
        val deferred = CompletableDeferred<Unit>()
        GlobalDIContainer.getKoin().get<IProductService>()
            .fetchProductList(!useCache, "vip", ProductType.VIP) { productList, isFromCache, isSuccess ->
                KMPLog.i(
                    "SubscriptionViewModel",
                    "getPriceList useCache = $useCache, cost = ${System.currentTimeMillis() - startTime}, " +
                        "isFromCache = $isFromCache, isSuccess = $isSuccess"
                )
                // complete runs unconditionally, so a failed fetch also resumes the awaiting
                // caller. A second callback finds the deferred already completed and changes
                // nothing.
                deferred.complete(Unit)
            }
        // 等待商品列表回调
        deferred.await()
    }

    internal fun getPriceList(useCache: Boolean, clearCache: Boolean = false): CompletableDeferred<Boolean> {
        // Returns at once with a deferred that the callback completes: false on an error or an
        // empty allPriceList, true once the grouped SKUs have been written to state.
        val deferred = CompletableDeferred<Boolean>()
        val startTime = System.currentTimeMillis()

        val handlerPriceList: (ProductList?, Boolean, Boolean) -> Unit = handler@{ productList, isCache, isError ->
            KMPLog.info(TAG, "getPriceList finish: isCache = $isCache, isError = $isError cost = ${System.currentTimeMillis() - startTime}")

            // The status is reported before any validation, so an error response still sends
            // GET_PRICE_LIST with result 0 and the real cost. A non-null list sends result 1 even
            // if it later proves empty.
            reportVipPageStatus(
                action = VipPageStatusActionName.GET_PRICE_LIST,
                result = (productList != null && !isError),
                costTime = System.currentTimeMillis() - startTime,
                extra = mapOf(
                    "use_cache" to useCache
                )
            )

            // On error, the state keeps its previous SKUs and tab; nothing is cleared.
            if (isError) {
                KMPLog.debug(TAG, "getPriceList: isError")

                deferred.complete(false)
                return@handler
            }

            // A non-error response with a null list or no prices is also treated as a failed
            // fetch, and the state stays as it was.
            if (productList == null || productList.allPriceList.isNullOrEmpty()) {
                KMPLog.debug(TAG, "getPriceList: productList is empty")
                deferred.complete(false)
                return@handler
            }

            // 1. 构建 Level 到 ProductIds 的映射（从 tabList 解析）
            val levelProductIdsMap = mutableMapOf<VipLevel, List<String>?>()
            // Tabs whose level does not parse are dropped. If two tabs parse to the same level,
            // the later tab's productIds replace the earlier ones.
            productList.tabList?.forEach { tab ->
                val level = tab.parseVipLevel()
                if (level != null) {
                    levelProductIdsMap[level] = tab.productIds
                }
            }

            // 2. 按 productList.allPriceList 分组
            val standardProducts = mutableListOf<ProductInfo>()
            val proProducts = mutableListOf<ProductInfo>()
            val maxProducts = mutableListOf<ProductInfo>()
            val ultraProducts = mutableListOf<ProductInfo>()

            // 遍历 allPriceList 进行分组
            productList.allPriceList?.forEach { product ->
                val levelStr = product.level ?: ""
                // Products whose level string matches none of the four handled levels are dropped,
                // so they never appear under any tab.
                when (VipLevel.fromValue(levelStr)) {
                    VipLevel.STANDARD -> standardProducts.add(product)
                    VipLevel.PRO -> proProducts.add(product)
                    VipLevel.MAX -> maxProducts.add(product)
                    VipLevel.ULTRA -> ultraProducts.add(product)
                    else -> {
                        // 忽略无法识别等级的商品
                    }
                }
            }

            // 3. 按 tabList 中的商品 ID 对每个 Level 下的 SKU 排序
            val sortedStandard = sortByProductIds(standardProducts, levelProductIdsMap[VipLevel.STANDARD])
            // Each level is sorted by its own tab order. A level with no parsed tab keeps the
            // order of allPriceList.
            val sortedPro = sortByProductIds(proProducts, levelProductIdsMap[VipLevel.PRO])
            val sortedMax = sortByProductIds(maxProducts, levelProductIdsMap[VipLevel.MAX])
            val sortedUltra = sortByProductIds(ultraProducts, levelProductIdsMap[VipLevel.ULTRA])

            // 4. 构建分组后的数据结构
            val multipleVipProductInfo = MultipleVipProductInfo(
                standardSkuList = sortedStandard,
                proSkuList = sortedPro,
                maxSkuList = sortedMax,
                ultraSkuList = sortedUltra
            )

            // 5. 构建四个等级的福利配置
            val standardConfig = sortedStandard.firstOrNull()?.toVipBenefitConfig()
            // Each level's benefit config comes only from its first SKU after sorting. A level
            // with no SKUs gets no entry in vipBenefitConfigs.
            val proConfig = sortedPro.firstOrNull()?.toVipBenefitConfig()
            val maxConfig = sortedMax.firstOrNull()?.toVipBenefitConfig()
            val ultraConfig = sortedUltra.firstOrNull()?.toVipBenefitConfig()

            val vipBenefitConfigsMap = buildMap<VipLevel, VipBenefitConfig> {
                if (standardConfig != null) put(VipLevel.STANDARD, standardConfig)
                if (proConfig != null) put(VipLevel.PRO, proConfig)
                if (maxConfig != null) put(VipLevel.MAX, maxConfig)
                if (ultraConfig != null) put(VipLevel.ULTRA, ultraConfig)
            }

            // 6. 确定当前 Tab：优先保持当前等级，否则取第一个可用等级，兜底 STANDARD
            val availableLevels = multipleVipProductInfo.getAvailableVipLevels()
            // Keeps the user's current tab while getAvailableVipLevels still contains it.
            // Otherwise the first level in that list wins, so a user on PRO whose PRO SKUs
            // vanished lands on the first level listed.
            val validCurrentTab = if (availableLevels.contains(currentState.currentTabVipLevel)) {
                currentState.currentTabVipLevel
            } else {
                // STANDARD is used even when it is not available. In that case allSkuList is
                // whatever getSkuListByLevel returns for it, and defaultSku can be null.
                availableLevels.firstOrNull() ?: VipLevel.STANDARD
            }

            val allSkuList = multipleVipProductInfo.getSkuListByLevel(validCurrentTab)
            // The default is recomputed on every successful fetch, so a SKU the user picked
            // earlier is replaced. priceListUpdate may then swap it for an upgrade SKU.
            val defaultSku = findDefaultProduct(allSkuList)

            // 更新到 State
            updateState {
                copy(
                    multipleSku = multipleVipProductInfo,
                    vipBenefitConfigs = vipBenefitConfigsMap,
                    currentSku = defaultSku,
                    currentTabVipLevel = validCurrentTab
                )
            }

            // Update tab-related report params based on current SKU list and selected SKU
            refreshTabRelatedReportParams(allSkuList, defaultSku)

            // Completed after updateState is called, while refreshTabRelatedReportParams has only
            // been launched. An awaiting caller may therefore resume before the report params
            // finish updating.
            deferred.complete(true)
        }

        // The product service answers the VIP price list; the handler above fills the state from it.
        GlobalDIContainer.getKoin().get<IProductService>().fetchProductList(!useCache, "vip", ProductType.VIP, callback = handlerPriceList)

        // The fetch was started on the line above, so the deferred can already be complete before
        // the caller awaits it.
        return deferred
    }

    /**
     * Returns false when the current tab has no SKUs and true otherwise. A true result clears
     * showSuccessDialog and isFromContractPageReturn and, the first time only, reports the page
     * show events.
     */
    suspend fun checkPriceListValid(isInit: Boolean = false): Boolean {
        // 检查当前等级的套餐列表是否可用
        val skuList = currentState.multipleSku?.getSkuListByLevel(currentState.currentTabVipLevel)

        if (skuList.isNullOrEmpty()) {
            // Outside the initial pass, and only while the agreementChecked field is false, an
            // empty list changes state before the method returns false.
            if (!isInit && !agreementChecked) {
                if (skuList != null && skuList.isNotEmpty()) {
                    updateState {
                        resetRedPacketState(state = this)
                    }
                } else {
                    updateState {
                        // resumeSubscriptionState sets isFromContractPageReturn, which
                        // checkAndShowRedPacketSuccessDialog requires before it shows its dialog.
                        resumeSubscriptionState(state = this)
                    }
                }
            }

            return false
        }

        // Two separate updates: the first hides the success dialog and the second clears
        // isFromContractPageReturn, so a later checkAndShowRedPacketSuccessDialog skips until the
        // flag is set again.
        updateState {
            resetPaymentFlags(state = this)
        }

        updateState {
            stateReset(state = this)
        }

        // The block runs only when add returns true, which for a set means the action was newly
        // added. VIP_SHOW, the SHOW status and the VIP_SELECT event therefore go out once per
        // ViewModel, however often prices reload.
        if (activeEvents.add(VipPageActionName.VIP_SHOW.value)) {
            reportEvent(
                eventName = ReportEventName.VipPage,
                map = mapOf<String, Any?>("action" to VipPageActionName.VIP_SHOW.value)
            )

            // cost_time measures from construction, through lastActionTime, not from the latest
            // fetch.
            reportVipPageStatus(
                action = VipPageStatusActionName.SHOW,
                costTime = System.currentTimeMillis() - lastActionTime
            )

            // 上报选择会员档位
            reportEvent(
                eventName = ReportEventName.VipPage,
                map = mapOf<String, Any?>("action" to VipPageActionName.VIP_SELECT.value)
            )
        }

        return true
    }

    fun reportVipPageStatus(
        action: VipPageStatusActionName,
        result: Boolean = true,
        costTime: Long = 0L,
        extra: Map<String, Any?>? = null
    ) {
        // result becomes 1 or 0, time is the current clock reading, and a null extra is sent as an
        // empty string. commonParams are merged in by reportEvent.
        reportEvent(
            ReportEventName.VipPageStatus,
            mapOf<String, Any?>(
                "action" to action.value,
                "time" to System.currentTimeMillis(),
                "scene" to "",
                "enter_id" to enterId,
                "result" to if (result) 1 else 0,
                "cost_time" to costTime,
                "extra" to (extra ?: "")
            )
        )
    }

    fun reportVipRelatedPage(
        action: String,
        changeType: String,
        currentPlan: String,
        changePlan: String,
        pageType: String,
        userSubscribeType: String
    ) {
        // Sends the six given strings under fixed keys, together with commonParams through
        // reportEvent.
        reportEvent(
            ReportEventName.VipRelatedPage,
            mapOf<String, Any>(
                "action" to action,
                "change_type" to changeType,
                "current_plan" to currentPlan,
                "change_plan" to changePlan,
                "page_type" to pageType,
                "user_subscribe_type" to userSubscribeType
            )
        )
    }

    internal fun reportEvent(eventName: ReportEventName, map: Map<String, Any?>? = null, isCacheEnable: Boolean = true) {
        val eventNameStr = eventName.value

        // commonParams go in first and the caller's map is laid over them, so a caller key wins.
        // For example, a commonParams sub_page of "pro" and a map sub_page of "max" send "max".
        val eventParamMap = mutableMapOf<String, Any?>()
        if (isCacheEnable) {
            // With isCacheEnable false, the event carries only the caller's map.
            eventParamMap.putAll(commonParams.map)
        }

        eventParamMap.putAll(map ?: emptyMap<String, Any?>())

        KMPReporter.reportEvent(
            eventNameStr,
            eventParamMap
        )
    }

    private fun handleClickPurchase(purchase: SubscriptionIntent.ClickPurchase) {
        // Inside one coroutine, the order is: SKU report params, the VIP_PAY event, the PAY_CLICK
        // status, and then the payment start. The events therefore carry the clicked SKU's params.
        KMPLog.warning("SubscriptionViewModel", "handleClickPurchase sku = ${purchase.sku?.productId}")
        viewModelScope.launch {
            updateSkuReportParams(skuInfo = purchase.sku)
            // Used takes priority over received. A packet that was received and used reports
            // "used", and one received but not used reports "redeem_not_used".
            val map = currentState.redPacketState?.let { redPacketState ->
                val redeemStatus = if (redPacketState.hasUsed) {
                    "used"
                } else if (redPacketState.hasReceived) {
                    "redeem_not_used"
                } else {
                    "not_redeem"
                }
                // The amount is discountAmount times 100 when it parses as an integer. "5" gives
                // 500, while "5.5" or "" give 0 because toIntOrNull fails.
                mapOf(
                    "redpack_redeem_status" to redeemStatus,
                    "redpack_amount" to ((redPacketState.discountAmount.toIntOrNull() ?: 0) * 100)
                )
            } ?: emptyMap()
            reportEvent(
                ReportEventName.VipPage,
                mapOf("action" to VipPageActionName.VIP_PAY.value) + map
            )
            // PAY_CLICK is sent with result false, so it carries result 0.
            reportVipPageStatus(VipPageStatusActionName.PAY_CLICK, false)
            // Overwritten on every click, so handleSubscribeSuccess later reads the SKU from the
            // latest click. This path does not go through handlePaymentCheck.
            startPayment = SubscriptionIntent.StartPayment(purchase.sku, purchase.viewController)
            startPayment?.let {
                processPayment(it)
            }
        }
    }

    /**
     * The checks run on the main thread in list order (PaymentCheckSideEffect); true only when
     * every handler passes. paymentCheckHandlers must be assigned first, or access throws.
     */
    suspend fun handlePaymentCheck(payment: SubscriptionIntent.StartPayment): Boolean {
        return withContext(Dispatchers.Main) {
            PaymentCheckSideEffect(payment, this@SubscriptionViewModel).run()
        }
    }

    /**
     * The state change comes first. SHOW stores the dialog; any other action removes it and ends
     * loading.
     */
    private fun handleDialog(dialog: DialogInfo, dialogActionType: DialogActionType) {
        if (dialogActionType == DialogActionType.SHOW) {
            updateState { copy(dialog = dialog) }
        } else {
            // The first commit's clearLoadingState: hiding a dialog ends the loading state, and the
            // answered dialog leaves the state, so the page no longer shows it.
            updateState { copy(isLoading = false, dialog = null) }
        }
        // The side effect starts after the state write and runs on Dispatchers.IO, so for a close
        // it finds dialog already null in state.
        viewModelScope.launch(Dispatchers.IO) {
            DialogActionSideEffect(dialog, dialogActionType, this@SubscriptionViewModel).run()
        }
    }

    fun handleLogin(loginMethod: String) {
        kotlin.runCatching {
        }
        // The extras mark vip_page as the login source, together with the given method.
        val extra = mapOf("uc_enter_from" to "vip_page", "uc_enter_method" to loginMethod)
        // fastLogin is handed to LoginSideEffect but not awaited here, so handleLogin returns
        // before the login finishes.
        val fastLogin = CompletableDeferred<Boolean>()
        viewModelScope.launch(Dispatchers.Main.immediate) {
            LoginSideEffect(fastLogin, extra).run()
        }
    }

    fun handleSubscribeSuccess(result: PaymentCallResult) {
        // All UI steps below are launched separately, so the toast, the reload and the guest
        // dialog can interleave. The events are reported synchronously first.
        KMPLog.warning("SubscriptionViewModel", "${"handleSubscribeSuccess"} result = ${result.error.code}")
        reportEvent(ReportEventName.VipPage, mapOf(
            "action" to VipPageActionName.VIP_PAY_SUCCESS.value,
            "order_id" to result.orderInfo.orderId.orEmpty(),
            "pay_method" to getPayChannel(result.error.extra["pay_type"] as String?)
        ))
        reportVipPageStatus(action = VipPageStatusActionName.PAY_SUCCESS, result = true, extra = mapOf("order_id" to result.orderInfo.orderId.orEmpty()))
        // subSkuLevel is the SKU just bought, taken from startPayment, and skuLevel is the user's
        // plan derived from the sign infos in state.
        val subSkuLevel = startPayment?.sku?.getSkuLevel()
        val skuLevel = (currentState as SubscriptionState).userLiteInfo?.let {
            it.getSkuLevel((currentState as SubscriptionState).signInfos)
        }
        // Upgrading from the monthly auto-renew plan to the yearly one gets its own toast
        if(skuLevel == SkuLevel.AUTO_MONTH && subSkuLevel == SkuLevel.AUTO_YEAR){
            viewModelScope.launch {
                sendEvent(SubscriptionEvent.ShowStatusToast(getString(Res.string.upgrade_success_toast), "success"))
            }
        }else{
            viewModelScope.launch {
                sendEvent(SubscriptionEvent.ShowStatusToast(getString(Res.string.subscribe_success_toast), "success"))
            }
        }
        // Other SKU levels leave isPaying set, so the next OnResume still triggers a reload.
        if( subSkuLevel == SkuLevel.ONE_MONTH || subSkuLevel == SkuLevel.ONE_YEAR){
            isPaying = false
        }
        // The platform is told of the success with the selected SKU's level as a string. With no
        // SKU selected, toString of the null level sends "null".
        GlobalDIContainer.koin
            .get<ICommercePageService>()
            .getPlatform()
            ?.reportEvent(
                eventName = "vipSubscribeSuccess", mapOf("type" to (currentState as SubscriptionState).currentSku?.level.toString()))
        // A network reload with isFirst and isManual false, so the list and the default SKU
        // refresh but checkPriceListValid is not run.
        viewModelScope.launch {
            requestData()
        }
        // A guest still gets the toast and the reload, and is also sent a GuestSubscribe
        // ShowDialog intent. The guest title string serves as both the title and the confirm
        // label.
        if (!KMPLogin.isLoggedIn()) {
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

    /**
     * 支付失败后的处理：上报失败事件与页面状态，并在协程中处理后续逻辑
     */
    fun handleSubscribeFailed(result: PaymentCallResult) {
        // Reports VIP_PAY_FAIL with the error code and pay channel, sends the PAY_FAIL status with
        // result true, and then launches handleSubscribeFailedTask. isPaying and the state are not
        // touched here.
        KMPLog.warning("SubscriptionViewModel", "handleSubscribeFailed result = ${result.error.errorMsg}")
        val extras = mapOf(
            "action" to VipPageActionName.VIP_PAY_FAIL.value,
            "order_id" to (result.orderInfo.orderId ?: ""),
            "error_code" to result.error.errorCode,
            "pay_method" to getPayChannel(result.error.extras["pay_type"] as String?),
        )
        reportEvent(ReportEventName.VipPage, extras)

        val extra = mapOf("order_id" to (result.orderInfo.orderId ?: ""))
        reportVipPageStatus(VipPageStatusActionName.PAY_FAIL, result = true, extra = extra)

        viewModelScope.launch {
            handleSubscribeFailedTask(result)
        }
    }

    /**
     * 根据之前排好序的 productId 列表对传入的 productInfo 进行排序
     */
    private fun sortByProductIds(productInfoList: List<ProductInfo>, sortedProductIds: List<String>?): List<ProductInfo> {
        // Without an id list the input order stays. Otherwise items sort by their index in the
        // list.
        return if (sortedProductIds.isNullOrEmpty()) {
            productInfoList
        } else {
            val order = sortedProductIds.withIndex().associate { it.value to it.index }
            // Products whose id is not in the list have a null key, which sortedBy places first,
            // keeping their relative order. Ids ["p2","p1"] over [p1,p2,p3] give [p3,p2,p1].
            productInfoList.sortedBy { order[it.productId] }
        }
    }

    /**
     * 从商品列表中找到默认商品：
     * 优先选前两个商品中 asDefault 的商品，否则选第二个
     */
    private fun findDefaultProduct(productInfoList: List<ProductInfo>): ProductInfo? {
        if (productInfoList.isEmpty()) return null
        // Only the first two products are candidates. For [A,B,C] with A.asDefault, A wins; with
        // no asDefault among A and B, B wins, even if C is marked.
        if (productInfoList.size == 1) return productInfoList.last() // 如果只有一个商品，默认选它
        val subList = productInfoList.take(2)
        return subList.find { it.asDefault } ?: subList.last()
    }

    /**
     * Used when a tab changes; it sets currentSku to findDefaultProduct of that tab's list, or
     * null for an empty list.
     */
    private fun setDefaultProduct(
        productInfoList: List<ProductInfo>,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            currentSku = findDefaultProduct(productInfoList)
        )
    }

    private fun setSelectedProduct(
        productInfo: ProductInfo,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            currentSku = productInfo
        )
    }

    private fun onVipLevelSelected(vipLevel: VipLevel) {
        // The list is read before the tab is switched, but it is already the list for the new
        // vipLevel.
        val allProducts = (currentState as SubscriptionState).multipleSku?.getSkuListByLevel(vipLevel) ?: emptyList()
        setState {
            copy(currentTabVipLevel = vipLevel)
        }
        // The SKU is reset to the tab default on every switch, so a SKU picked on another tab is
        // not kept.
        setState { setDefaultProduct(allProducts, this) }
        // currentSku is read after the two setState calls, so the report params refer to the new
        // tab's default.
        refreshTabRelatedReportParams(allProducts, currentState.currentSku)
    }

    private fun handleSkuChange(productInfo: ProductInfo) {
        // Reads state.isPaying, not the isPaying field.
        if (currentState.isPaying) return // 支付中不允许切换

        // 用户可取消订阅时，若所选 sku 为自动续费且等级低于当前等级，则不直接切换
        val userLiteInfo = currentState.userLiteInfo
        // Only a user who can cancel an active subscription is guarded. A chosen SKU that is
        // auto-renewing and ranked below the user's current level by isHigher is refused with a
        // toast, and currentSku stays unchanged.
        if (userLiteInfo != null && userLiteInfo.canCancelSubscription(currentState.signInfos)) {
            val prevSkuLevel = currentState.userLiteInfo?.getSkuLevel(currentState.signInfos) ?: SkuLevel.NONE
            val currentSkuLevel = productInfo.getSkuLevel()
            if (productInfo.isAutoRenewal() && prevSkuLevel.isHigher(currentSkuLevel)) {
                viewModelScope.launch {
                    skuChangeToast()
                }
                return
            }
        }

        // The selection is applied before the launch, so updateSkuReportParams reads the new
        // currentSku.
        setState {
            setSelectedProduct(productInfo, this)
        }

        viewModelScope.launch {
            updateSkuReportParams(skuInfo = currentState.currentSku)

            val extras = mapOf("action" to VipPageActionName.VIP_SELECT.value)
            reportEvent(ReportEventName.VipPage, extras)
        }
    }

    /**
     * 切换 tab 时刷新上报参数
     */
    private fun refreshTabRelatedReportParams(allProducts: List<ProductInfo>, skuInfo: ProductInfo?) {
        // Returns at once. On Main.immediate, the common params refresh first so the tab's
        // sub_page is current, and the SKU params follow.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateCommonParams() // 更新支付页上报通用参数
            updateSkuReportParams(allProducts = allProducts, skuInfo = skuInfo) // 更新与 sku 相关的上报参数
        }
    }

    /**
     * 更新与 sku 相关的上报参数
     */
    suspend fun updateSkuReportParams(allProducts: List<ProductInfo>? = null, skuInfo: ProductInfo? = null) {
        // applySkuReportParams always runs on the main dispatcher; when the caller is already on
        // main, it runs without a dispatch.
        withContext(Dispatchers.Main.immediate) {
            applySkuReportParams(allProducts, skuInfo)
        }
    }

    private fun setProcessing(
        isPaying: Boolean,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            isPaying = isPaying
        )
    }

    /**
     * 展示权益项对应的弹窗样式
     */
    private fun showBenefitItemDialog(info: VipBenefitItem) {
        // hoverTitle falls back to text when it is null or empty; hoverText is passed as given.
        val config = parseBenefitItemConfig(
            info.hoverTitle.takeUnless { it.isNullOrEmpty() } ?: info.text,
            info.hoverText
        )
        // The dialog and its exposure report happen only when the parsed config has items;
        // otherwise the tap does nothing.
        if (config.items.isNotEmpty()) {
            setIntent(
                SubscriptionIntent.ShowDialog(
                    DialogInfo(
                        key = SubscribeDialogType.BenefitItem.value,
                        config = config
                    )
                )
            )
            ResourcePositionReporter.report(
                action = ResourcePositionReporter.Action.SHOW,
                subscribeScene = "subscribe_benefit_info",
                pageType = "popup",
            )
        }
    }

    /**
     * 上报活动广告位的曝光
     */
    fun reportBannerExposure(data: SubscribeActivityAdData) {
        // Reports a bar exposure for the toolbar banner with the banner's schema and position
        // data; no state changes.
        ResourcePositionReporter.report(
            action = ResourcePositionReporter.Action.SHOW,
            subscribeScene = "subscribe_toolbar_banner",
            url = data.schema,
            pageType = "bar",
            data = data.positionData,
        )
    }

    /**
     * 点击活动广告位，跳转 deeplink
     */
    fun onBannerClick(data: SubscribeActivityAdData) {
        // The deeplink carries extras tagged with subscribe_toolbar_banner as the page source, and
        // the click is reported after it is opened.
        openDeeplink(data.schema, withPageFrom(extras, "subscribe_toolbar_banner"))
        ResourcePositionReporter.report(
            action = ResourcePositionReporter.Action.CLICK_TO_ACTIVITY_PAGE,
            subscribeScene = "subscribe_toolbar_banner",
            url = data.schema,
            pageType = "bar",
            data = data.positionData,
        )
    }

    suspend fun loadRedPacketInfo(redPacketPreConsultResponse: RedPacketPreConsultResponse?) {
        // A non-null response replaces redPacketState with its six fields. A null response only
        // clears isError and leaves any earlier red packet state, such as a cached one, in place.
        try {
            if (redPacketPreConsultResponse != null) {
                val redPacketState = RedPacketState(
                    hasReceived = redPacketPreConsultResponse.hasReceived,
                    hasUsed = redPacketPreConsultResponse.hasUsed,
                    discountAmount = redPacketPreConsultResponse.discountAmount,
                    assignDiscounts = redPacketPreConsultResponse.assignDiscounts,
                    source = redPacketPreConsultResponse.source,
                    displayConfig = redPacketPreConsultResponse.displayConfig,
                )
                updateState {
                    it.copy(redPacketState = redPacketState)
                }
                KMPLog.warning(
                    TAG,
                    "loadRedPacketInfo: red packet state updated - hasReceived: ${redPacketPreConsultResponse.hasReceived}, hasUsed: ${redPacketPreConsultResponse.hasUsed}, amount: ${redPacketPreConsultResponse.discountAmount}, assignDiscounts: ${redPacketPreConsultResponse.assignDiscounts}, source: ${redPacketPreConsultResponse.source}"
                )
            } else {
                updateState {
                    it.copy(isError = false)
                }
                KMPLog.warning(
                    TAG,
                    "loadRedPacketInfo: red packet has been used, don't show entry"
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the caller continues with the previous red
            // packet state.
            KMPLog.debug(TAG, "loadRedPacketInfo: error occurred - ${e.message}")
        }
    }

    // 缓存红包信息到本地
    private fun cacheRedPacketInfo(redPacketInfo: RedPacketPreConsultResponse?) {
        // Nothing is written for a null response or an empty install id.
        if (redPacketInfo == null) return

        val installId = KMPAppContext.getAppContext().installId()
        if (installId.isEmpty()) {
            KMPLog.debug(TAG, "cacheRedPacketInfo: install id is empty")
            return
        }

        try {
            // 缓存红包信息
            val redPacketInfoJson = json.encodeToString(RedPacketPreConsultResponse.serializer(), redPacketInfo)
            // The key is the install id followed by _red_packet_info, the same key that
            // getCachedRedPacketInfo reads and clearCachedRedPacketInfo empties.
            KMPCache.getCache().putString("${installId}_red_packet_info", redPacketInfoJson)
            KMPLog.warning(
                TAG,
                "cacheRedPacketInfo: cached red packet info for install $installId"
            )
        } catch (e: Exception) {
            // A serialization or cache failure is only logged; the previous cached value stays.
            KMPLog.debug(TAG, "cacheRedPacketInfo: error occurred - ${e.message}")
        }
    }

    /**
     * 关闭顶部视图
     */
    fun closeTopView(animated: Boolean = false) {
        // Passes animated to the platform's setVisible and then sets showSuccessDialog to true in
        // state.
        KMPLog.warning(
            TAG,
            "closeTopView: animated=$animated"
        )

        val commercePageService =
            GlobalDIContainer.koin.get<ICommercePageService>()
        commercePageService.asPippitPlatform()?.setVisible(animated)

        updateState {
            it.copy(showSuccessDialog = true)
        }
    }

    /**
     * 红包入口点击处理
     */
    fun handleRedPacketEntryClicked(deeplink: String?) {
        // Returns without reporting when there is no red packet state.
        val redPacketInfo = (currentState as SubscriptionState).redPacketState ?: return
        KMPLog.warning(
            TAG,
            "onRedPacketEntryClicked: reporting red packet entry click"
        )

        // The statuses here are used, redeem and not_redeem, which differ from
        // handleClickPurchase's redeem_not_used for the same received-but-unused case.
        val buttonTextStatus = when {
            redPacketInfo.hasUsed -> "used"
            redPacketInfo.hasReceived -> "redeem"
            else -> "not_redeem"
        }

        // sub_page is the selected SKU's level string, or "standard" when no SKU is selected.
        val pageLevel = (currentState as SubscriptionState).currentSku?.level
            ?: "standard"

        // Amount rule as in handleClickPurchase: "5" becomes 500, and anything that is not an
        // integer becomes 0. A null deeplink is sent as an empty string.
        reportEvent(
            ReportEventName.VipPageActivityIcon,
            mapOf(
                "action" to "click",
                "sub_page" to pageLevel,
                "activity_id" to getString("subscription_ios_dy"),
                "activity_name" to "\u5546\u4e1a\u5316iOSx\u6296\u97f3\u652f\u4ed8\u7ea2\u5305\u6d3b\u52a8",
                "redpack_redeem_status" to buttonTextStatus,
                "redpack_amount" to (redPacketInfo.discountAmount.toIntOrNull()
                    ?.times(100) ?: 0),
                "deeplink" to (deeplink ?: ""),
            )
        )
    }
    /**
     * 关闭成功弹窗（不关闭页面）
     */
    private fun handleCloseSuccessDialog() {
        KMPLog.warning(TAG, "handleCloseSuccessDialog: close success dialog")
        // Only the flag changes; the page stays open.
        updateState { it.copy(showSuccessDialog = false) }
    }

    private fun handleBack() {
        // Opens the management page and also reports CANCEL_SUBSCRIBE through
        // openSubscriptionManagement.
        openSubscriptionManagement()
    }

    override fun onCleared() {
        // Removes the VIP state listener that registerListeners added.
        super.onCleared()
        BusinessManager.getInstance().removeVipStateListener(vipStateListener)
    }

    /**
     * 刷新red packet请求
     */
    private fun handleRefreshRedPacket() {
        KMPLog.warning(
            TAG,
            "handleRefreshRedPacket: start to refresh red packet info"
        )
        // The whole red packet check, including its early iOS and version exits, runs on
        // Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            checkAndLoadRedPacketInfo()
        }
    }

    /**
     * 登录状态改变请求数据
     */
    private fun handleLoginStatusChange() {
        // A network reload with default arguments, so checkPriceListValid is not run.
        viewModelScope.launch {
            requestData()
        }
    }


    /**
     * 导航到充值页面
     */
    private fun navigateToRecharge() {
        // No navigation while state.isPaying is true.
        if ((currentState as SubscriptionState).isPaying) return

        // The credits recharge page opens from the bottom, with extras tagged vip_page as the page
        // source.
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
            // Loading is set before the fetch starts, so the UI shows it for the full request.
            updateState {
                // 显式开启 loading
                it.copy(isLoading = true)
            }

            requestData()

        }
    }



    private fun registerListeners2() {
        // The body runs only when changeQuickRedirect is null or PatchProxy.a reports a false a
        // flag; the methods below use the same guard.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123516).a) return

        // Binds the same eventListener to the three channels that registerListeners also binds.
        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("vipSubscribeSuccess", eventListener)
        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("onLoginStatusChange", eventListener)
        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("cancelAutoSubscribe", eventListener)
        BusinessManager.getInstance().removeVipStateListener(vipStateListener)
    }

    /**
     * Acts only for a user who can cancel an active subscription and whose selected SKU is
     * auto-renewing and ranked below the user's level.
     */
    private fun selectUpgradeProduct() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123503).a) return
        val defaultProducts = (currentState as SubscriptionState).multipleSku
            ?.getSkuListByLevel((currentState as SubscriptionState).currentTabVipLevel)
        if (defaultProducts.isNullOrEmpty()) return
        // 用户已自动续费更高档位时，选中不低于该档位的商品
        val userLiteInfo = (currentState as SubscriptionState).userLiteInfo
        if (userLiteInfo != null && userLiteInfo.canCancelSubscription((currentState as SubscriptionState).signInfos)) {
            val userSkuLevel = (currentState as SubscriptionState).userLiteInfo
                ?.getSkuLevel((currentState as SubscriptionState).signInfos)
                ?: SkuLevel.NONE
            val selectedProduct = (currentState as SubscriptionState).currentSku
            if (selectedProduct != null && selectedProduct.isAutoRenewal() &&
                userSkuLevel.isHigher(selectedProduct.getSkuLevel())
            ) {
                // Picks the first auto-renewing SKU of the tab that is at least the user's level.
                // With a user at AUTO_YEAR and a tab of [AUTO_MONTH, AUTO_YEAR], the AUTO_YEAR SKU
                // is chosen; if none qualifies, the selection stays.
                val upgradeProduct = defaultProducts.firstOrNull { product ->
                    product.isAutoRenewal() && product.getSkuLevel().isHigherOrEqual(userSkuLevel)
                }
                if (upgradeProduct != null) {
                    setState { copy(currentSku = upgradeProduct) }
                }
            }
        }
    }

    private fun closePage() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123521).a) return
        // Closing is ignored while state.isPaying is true; otherwise the UI receives the ClosePage
        // event.
        if ((currentState as SubscriptionState).isPaying) return
        sendEvent(SubscriptionEvent.ClosePage)
    }

    private fun initPage() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123499).a) return

        KMPLog.info("SubscriptionViewModel", "initPage")
        // Red packet info is loaded first, then INIT_SHOW and the INIT status are reported, and
        // then the full two-pass price fetch runs. The red packet step reads SKUs from state, so
        // it sees only SKUs already loaded.
        viewModelScope.launch {
            checkAndLoadRedPacketInfo()

            reportEvent(
                ReportEventName.VipPage,
                mapOf(
                    "action" to VipPageActionName.INIT_SHOW.value,
                    "user_subscribe_type" to getVipLevelName()
                )
            )
            reportVipPageStatus(VipPageStatusActionName.INIT)
            withContext(Dispatchers.Default) {
                requestData(true, false)
            }
        }

    }

    // 跳转到订阅管理页
    private fun openSubscriptionManagement() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123515).a) return
        // Passes extras unchanged, unlike the credit deeplinks, which add vip_page as the page
        // source.
        openDeeplink("pippit://commerce_page/subscription_management?enter_mode=from_right_to_left", extras)
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.CANCEL_SUBSCRIBE.value
            )
        )
    }

    private fun reportVipSelect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123526).a) return
        // Sends only the VIP_SELECT action together with commonParams.
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.VIP_SELECT.value
            )
        )
    }

    private fun openCreditsCenter() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123504).a) return
        // No navigation while state.isPaying is true, and then no report either.
        if ((currentState as SubscriptionState).isPaying) {
            return
        }
        openDeeplink(
            "pippit://commerce_page/credits_center?enter_mode=from_right_to_left",
            withPageFrom(extras, "vip_page")
        )
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.CLICK_MY_CREDITS.value
            )
        )

    }

    private fun clearCachedRedPacketInfo() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123527).a) return
        val installId = KMPAppContext.getAppContext().installId()
        if (installId.isEmpty()) {
            KMPLog.error("SubscriptionViewModel", "clearCachedRedPacketInfo: install id is empty")
            return
        }
        val cacheKey = "${installId}_red_packet_info"
        // An empty string is written instead of a removal, and getCachedRedPacketInfo treats an
        // empty value as no cache.
        KMPCache.getCache().putString(cacheKey, "")
        KMPLog.info("SubscriptionViewModel", "clearCachedRedPacketInfo: cleared cached red packet info for install $installId")
    }


    /**
     * 领取红包
     */
    private fun handleReceiveRedPacket() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123532).a) return
        // The state is read once before the launch, so the request uses source and amount as they
        // were when the intent came in.
        val redPacketState = (currentState as SubscriptionState).redPacketState

        if (redPacketState == null) {
            KMPLog.error("SubscriptionViewModel", "handleReceiveRedPacket: redPacketState is null")
            return
        }

        KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: start to receive red packet")

        // 在协程中调用接口
        viewModelScope.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default. Any exception from the call or the deeplink is logged
            // and nothing else happens.
            try {
                // 1. 调用接口获取 schema_url
                val response = netApi.receiveRedPacket(
                    redPacketState.source,
                    redPacketState.discountAmount
                )

                // A null response ends silently, with no report and no navigation.
                if (response != null) {
                    val schemaUrl = response.schemaUrl

                    // The entry click is reported with the schema url before the web page is
                    // opened.
                    handleRedPacketEntryClicked(schemaUrl)

                    // 2. 拼接 deeplink
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: got schema url = $schemaUrl")
                    // The schema url goes into a query string as web_url, along with fixed black
                    // colours for the nav bar and the loading background.
                    val deeplink = "pippit://main/web?" + buildQueryString(
                        mapOf(
                            "web_url" to schemaUrl,
                            "nav_bar_color" to "#000000",
                            "loading_bgcolor" to "#000000"
                        )
                    )

                    // 3. 打开 deeplink
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: opening web with deeplink = $deeplink")
                    openDeeplink(deeplink)
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: successfully opened deeplink")
                }
            } catch (e: Exception) {
                KMPLog.error("SubscriptionViewModel", "handleReceiveRedPacket: error occurred - ${e.message}")
            }
        }
    }

    /**
     * 构建 PmsInfo 列表
     */
    private fun buildPmsInfoList(): List<PmsInfo> {
        // When the guard fires, its b result is used as the list in place of the one built below.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 123528)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<PmsInfo>
            }
        }
        // The order is standard, pro, max, then ultra. With no multipleSku, the list stays empty,
        // which makes checkAndLoadRedPacketInfo stop before its network call.
        val allProducts = mutableListOf<ProductInfo>()
        (currentState as SubscriptionState).multipleSku?.let { sku ->
            allProducts.addAll(sku.standardSkuList)
            allProducts.addAll(sku.proSkuList)
            allProducts.addAll(sku.maxSkuList)
            allProducts.addAll(sku.ultraSkuList)
        }
        // Each SKU contributes its two trial flags, pmsTrade and productId, in that positional
        // order.
        return allProducts.map { product ->
            PmsInfo(
                product.canTrial,
                product.canLowPriceTrial,
                product.pmsTrade,
                product.productId
            )
        }
    }

    // Reads the red packet info cached for the current install id
    private fun getCachedRedPacketInfo(): RedPacketPreConsultResponse? {
        val installId = KMPAppContext.getAppContext().installId()
        // An empty install id means no key can be formed, so there is no cache.
        if (installId.isEmpty()) {
            KMPLog.debug(TAG, "getCachedRedPacketInfo: install id is empty")
            return null
        }
        val cacheKey = installId + "_red_packet_info"
        val cachedJson = KMPCache.getCache().getString(cacheKey, "")
        // Both a missing value and the empty string written by clearCachedRedPacketInfo mean no
        // cache.
        if (cachedJson.isNullOrEmpty()) return null
        return try {
            json.decodeFromString<RedPacketPreConsultResponse>(cachedJson)
        } catch (e: Exception) {
            // Undecodable JSON is treated as no cache; the stored value is left as it is.
            KMPLog.debug(TAG, "getCachedRedPacketInfo: error occurred - ${e.message}")
            null
        }
    }
     override fun createInitialState(): SubscriptionState {
        // The tab always starts at STANDARD; the init block then applies the parsed landing tab if
        // it differs.
        val defaultVipLevel = VipLevel.STANDARD

        // Safe area insets come from the platform's globalProps. A missing platform or props gives
        // 0f.
        val topBar = GlobalDIContainer.getKoin()
            .get<ICommercePageService>().getPlatform()
            ?.globalProps?.safeAreaTop ?: 0f
        val bottomBar = GlobalDIContainer.getKoin()
            .get<ICommercePageService>().getPlatform()
            ?.globalProps?.safeAreaBottom ?: 0f
        // isIos gates the whole red packet feature in checkAndLoadRedPacketInfo.
        val iOS = KMPAppContext.getAppContext().isIos()
        return SubscriptionState(
            false,
            safeTop = topBar,
            safeBottom = bottomBar,
            currentTabVipLevel = defaultVipLevel,
            isIos = iOS,
            userLiteInfo = BusinessManager.getInstance().userLiteInfo
        )
    }
    // 注册监听器
    fun registerListeners() {
        (GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform())?.registerListener("vipSubscribeSuccess", eventListener)
        (GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform())?.registerListener("onLoginStatusChange", eventListener)
        (GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform())?.registerListener("cancelAutoSubscribe", eventListener)
        // Binds eventListener to three platform channels and adds vipStateListener; until this is
        // called, neither feeds the state.
        BusinessManager.getInstance().addVipStateListener(vipStateListener)
    }

    /**
     * 检查当前 TopViewInfo 的 host 是否包含 "dy_pay_com"
     */
    fun shouldCloseTopView(): Boolean {
        val platform =
            GlobalDIContainer.getKoin().get<ICommercePageService>().asPippitPlatform()
        // A null topViewInfo or host yields false because of the == true comparison. Otherwise the
        // host is checked for the dy_pay_com resource string.
        val topViewInfo: TopViewInfo? = platform?.getTopViewInfo()
        val shouldClose = topViewInfo?.host?.contains(getString("dy_pay_com")) == true
        KMPLog.warning(TAG, "shouldCloseTopView: topViewInfo=$topViewInfo, shouldClose=$shouldClose")
        return shouldClose
    }

    /**
     * 上报红包入口展示事件
     */
    fun reportRedPacketEntryShow() {
        val redPacketState = (currentState as SubscriptionState).redPacketState ?: return
        // Returns without reporting when there is no red packet state.
        KMPLog.warning(TAG, "onRedPacketEntryShow: reporting red packet entry show")
        val redBagRedeemStatus = when {
            // Uses the same status words as handleRedPacketEntryClicked.
            redPacketState.hasUsed -> "used"
            redPacketState.hasReceived -> "redeem"
            else -> "not_redeem"
        }
        // sub_page is the selected SKU's level, or "standard" with no SKU; the amount rule matches
        // the click report, so "5" gives 500.
        val subPage = (currentState as SubscriptionState).currentSku?.level ?: "standard"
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
        // The state's userLiteInfo is preferred, falling back to BusinessManager's, for the
        // settings-based landing tab.
        val userLiteInfo = (currentState as SubscriptionState).userLiteInfo ?: BusinessManager.getInstance().userLiteInfo

        // extraParams and extras both start as extraData, so locate_tab is normally found in the
        // first lookup.
        val injectedLocateTab = extraParams["locate_tab"] as? String
            ?: extras["locate_tab"] as? String
        KMPLog.warning(
            TAG, "parseLandingTabVipLevel, locate_tab = $injectedLocateTab"
        )
        // A locate_tab that does not parse falls through to the next source instead of forcing
        // STANDARD.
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
        // Any exception while reading settings is logged and treated as having no settings tab.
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

        // paywall_type of any type is turned into a string, and a blank value is ignored.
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
        // Reached only when no source parses; for example, no locate_tab, no settings entry, and a
        // paywall_type that does not match any level.
        return VipLevel.STANDARD
    }

    // ==================== 处理函数 ====================
    suspend fun queryUserSignInfo(): Unit = withContext(Dispatchers.IO) {
        // The fetch and the state update run on Dispatchers.IO, and the list replaces signInfos
        // entirely.
        val signInfoList = netApi.queryUserSignInfo()
        updateState { copy(signInfos = signInfoList) }
    }

    suspend fun updateCommonParams() {
        // Runs on the main dispatcher. sub_page follows the current tab, so this must run after a
        // tab change for events to carry the new tab.
        withContext(Dispatchers.Main.immediate) {
            val params = mutableMapOf<String, Any?>(
                "tab_name" to getTabName(extras),
                "page_from" to getPageFrom(extras),
                "sub_page" to currentState.currentTabVipLevel.vipLevelToReportName(),
                "page_from_extra" to getPageFromExtra(extras),
                "enter_id" to enterId,
                "popup_type" to getPopupType(extras),
                "user_subscribe_type" to getVipLevelName(),
                "user_teams_subscribe_type" to getTeamState()
            )
            // Resource params and business extras are added after the fixed keys, so a clash
            // overwrites the fixed value.
            params.putAll(getResourceReportParams(extras))
            // Null log extras are dropped first, which keeps the !! from throwing.
            params.putAll(buildBusinessExtra(getLogExtra(extras).filterValues { it != null }.mapValues { it.value!! }))
            // Merged with putAll, so keys from earlier runs remain until overwritten.
            commonParams.putAll(params)
        }
    }

    /**
     * Used by checkPriceListValid after a valid list; it clears only isFromContractPageReturn.
     */
    private fun stateReset(state: SubscriptionState): SubscriptionState = state.copy(
        isFromContractPageReturn = false
    )

    /**
     * Hides the success dialog and clears isFromContractPageReturn in one copy.
     */
    private fun resetRedPacketState(state: SubscriptionState): SubscriptionState = state.copy(
        showSuccessDialog = false,
        isFromContractPageReturn = false
    )

    /**
     * Hides the success dialog and marks isFromContractPageReturn for the red packet dialog check.
     */
    private fun resumeSubscriptionState(state: SubscriptionState): SubscriptionState = state.copy(
        showSuccessDialog = false,
        isFromContractPageReturn = true
    )

    private fun clearErrorMessage(state: SubscriptionState): SubscriptionState = state.copy(
        isError = false
    )

    /**
     * Used by checkAndShowRedPacketSuccessDialog to show the success dialog and clear
     * isFromContractPageReturn, so the dialog is raised only once per marked return.
     */
    private fun markRedPacketDialogShown(state: SubscriptionState): SubscriptionState = state.copy(
        showSuccessDialog = true,
        isFromContractPageReturn = false
    )

    private fun clearRedPacketError(state: SubscriptionState): SubscriptionState = state.copy(
        isError = false
    )

    private fun resetRedPacketDialogShown(state: SubscriptionState): SubscriptionState = state.copy(
        showSuccessDialog = false
    )

    private fun markNeedCheckRedPacketDialog(state: SubscriptionState): SubscriptionState = state.copy(
        isFromContractPageReturn = true
    )

    /**
     * Only hides the success dialog.
     */
    private fun resetPaymentFlags(state: SubscriptionState): SubscriptionState = state.copy(
        showSuccessDialog = false
    )

    // ---------------- Subscribe 处理 ----------------



    fun handleSubscribeCanceled(result: PaymentCallResult) {
        // Reports the cancel event and the PAY_CANCEL status. It leaves the state, isPaying and
        // the price list untouched.
        KMPLog.warning("SubscriptionViewModel", "handleSubscribeCanceled result = ${result.error.code}")
        reportEvent(
            eventName = ReportEventName.VipPage,
            map = mapOf(
                "action" to VipPageActionName.VIP_PAY_CANCEL.value,
                "order_id" to (result.orderInfo.orderId ?: ""),
                "pay_method" to getPayChannel((result.error.extra["pay_type"]) as String?)
            )
        )
        reportVipPageStatus(
            action = VipPageStatusActionName.PAY_CANCEL,
            result = true,
            extra = mapOf(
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
            // The dialog needs three things: isFromContractPageReturn set, a received packet, and
            // a packet not yet used. A received and unused packet after a contract-page return
            // shows it; a used one does not.
            val isFromContractPageReturn = currentState.isFromContractPageReturn
            KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: isFromContractPageReturn = $isFromContractPageReturn")
            
            if (!isFromContractPageReturn) {
                KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: not from contract page return, skip dialog check")
                return
            }
            
            val redPacketState = currentState.redPacketState
            if (redPacketState == null || !redPacketState.hasReceived || redPacketState.hasUsed) {
                KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: red packet state is not received and unused, skip dialog")
                return
            }
            
            KMPLog.warning("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: all conditions met, showing success dialog")

            // 标记已显示
            setState { markRedPacketDialogShown(this) }
        } catch (e: Exception) {
            // Errors are logged and swallowed, leaving the state as it was.
            KMPLog.debug("SubscriptionViewModel", "checkAndShowRedPacketSuccessDialog: error occurred - ${e.message}")
        }
    }

    /**
     * 仅 iOS 拉取红包信息，根据参与状态触发弹窗或清理本地状态。
     */
    suspend fun checkAndLoadRedPacketInfo() {
        // 仅iOS平台需要红包功能
        if (!currentState.isIos) {
            // Red packet handling is limited to iOS, as the state's isIos flag reports it.
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: not iOS platform, skip red packet feature")
            return
        }

        // iOS版本检查 >= 16.4
        val iosVersion = KMPAppContext.appContext.osVersion
        // Any OS version below 16.4.0 leaves the red packet state untouched.
        val isMeetVersion = isVersionAtLeast(iosVersion, "16.4.0")
        if (!isMeetVersion) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: iOS version $iosVersion < 16.4, skip red packet feature")
            return
        }
        
        KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: loading red packet info")
        // The cached state is applied before the network call, so the entry can show at once; the
        // network result later overwrites or clears it.
        getCachedRedPacketInfo()?.let { cached ->
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: using cached red packet info")
            loadRedPacketInfo(cached)
        }

        // Built from the SKUs in state, so the list is empty until a price fetch has filled
        // multipleSku.
        val pmsInfoList = buildPmsInfoList()
        if (pmsInfoList.isNullOrEmpty()) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: pmsInfoList is empty, skip red packet feature")
            return
        }

        val result = netApi.getRedPacketInfo(pmsInfoList)
        // Success requires a non-null result whose sceneEntrance.vip is true. Anything else clears
        // the cache and calls loadRedPacketInfo with null, which only clears isError.
        if (result != null && result.sceneEntrance?.vip == true) {
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: result=$result")
            loadRedPacketInfo(result)
            cacheRedPacketInfo(result)
            // Runs after the state and cache are updated, so the dialog check sees the fresh
            // hasReceived and hasUsed values.
            checkAndShowRedPacketSuccessDialog()
        } else {
            clearCachedRedPacketInfo()
            loadRedPacketInfo(null)
            KMPLog.warning("SubscriptionViewModel", "checkAndLoadRedPacketInfo: getRedPacketInfo returned null")
        }
    }

}
