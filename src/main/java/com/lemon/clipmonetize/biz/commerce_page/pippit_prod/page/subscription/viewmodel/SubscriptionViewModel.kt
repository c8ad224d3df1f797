package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeSet
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.SubscriptionPageDefaultLandingTabConfig
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductType
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 订阅页的 MVI ViewModel
 */
class SubscriptionViewModel : BaseMviViewModel<SubscriptionState, SubscriptionIntent>() {

    companion object {}

    private var startPayment: SubscriptionIntent.StartPayment? = null

    private var agreementChecked: Boolean = false

    private var agreementChecked2: Boolean = false

    private var isPaying: Boolean = false

    private var pageParams: Map<String, Any?> = mutableMapOf<String, Any?>()

    private var _extras: Map<String, Any?> = mutableMapOf<String, Any?>()
    val extras get() = _extras
    private var _commonParams: ThreadSafeMap<String, Any?> = ThreadSafeMap<String, Any?>()
    val commonParams get() = _commonParams

    private var activeEvents = ThreadSafeSet<String>()

    private var eventReporter: ((String, Map<String, Any?>) -> Unit)? = null

    private var paymentCheckHandlers = listOf<PaymentCheckHandler>()

    private var lazyHolder: Lazy<Any>? = null
    private var lastActionTime = 0L
    private var enterId: String? = null

    private var vipStateListener: VipStateListener? = null

    private fun resolveUserType(info: UserLiteInfo?): String {
        val level = VipLevel.from(info?.vip?.level)
        return when {
            // A missing user or a flag that is not true counts as a free user, whatever the level.
            // Any level other than PRO or MAX with the flag set is a standard user.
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
        val tab = when (resolveUserType(info)) {
            "free_user" -> config.freeUser
            "standard_user" -> config.standardUser
            "pro_user" -> config.proUser
            "max_user" -> config.maxUser
            else -> null
        }
        // A null or blank configured tab gives null, the same as an unrecognised user type.
        return tab?.takeIf { it.isNotBlank() }
    }

    override fun handleIntent(uiIntent: SubscriptionIntent) {
        when (uiIntent) {
            SubscriptionIntent.RefreshRedPacket -> handleRefreshRedPacket()

            SubscriptionIntent.CloseSuccessDialog -> handleCloseSuccessDialog()

            SubscriptionIntent.ReceiveRedPacket -> handleReceiveRedPacket()

            is SubscriptionIntent.OnResume -> {
                // The page is refreshed only on the first resume after a payment flow set
                // isPaying. The flag is cleared before launching, so later resumes do not refresh
                // again.
                if (isPaying) {
                    isPaying = false
                    viewModelScope.launch {
                        refreshPageData()
                    }
                }
            }

            is SubscriptionIntent.VipLevelTabChanged -> onVipLevelSelected(uiIntent.vipLevel)

            is SubscriptionIntent.StartPayment -> {}

            is SubscriptionIntent.ClickPurchase -> handleClickPurchase(uiIntent)

            SubscriptionIntent.RequestData -> handleRequestData()

            is SubscriptionIntent.SkuChanged -> handleSkuChange(uiIntent.sku)

            SubscriptionIntent.LoginStatusChange -> handleLoginStatusChange()


            is SubscriptionIntent.AgreementCheckedChange -> onAgreementCheckedChange(uiIntent)

            SubscriptionIntent.GotoCreditRecharge -> navigateToRecharge()

            SubscriptionIntent.GotoMyCredits -> openCreditsCenter()

            SubscriptionIntent.GotoSubscribeManagementPage -> openSubscriptionManagement()

            is SubscriptionIntent.CloseDialog -> handleDialog(uiIntent.dialog, uiIntent.type)

            is SubscriptionIntent.ShowDialog -> handleDialog(uiIntent.dialog, DialogActionType.SHOW)

            is SubscriptionIntent.AgreementClick -> onAgreementClick(uiIntent)

            SubscriptionIntent.MoreSkuSelect -> reportVipSelect()

            SubscriptionIntent.OpenMoreSkuDialog -> closeTopView(true)

            SubscriptionIntent.CloseMoreSkuDialog -> closeTopView(false)

            SubscriptionIntent.ClosePage -> closePage()

            is SubscriptionIntent.ShowBenefitDetail -> showBenefitItemDialog(uiIntent.item)
        }
    }

    // interaction
    private fun onAgreementCheckedChange(change: SubscriptionIntent.AgreementCheckedChange) {
        updateState { setAgreementChecked(change, this) }
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.AGREEMENT.value
            )
        )
    }

    private fun onAgreementClick(click: SubscriptionIntent.AgreementClick) {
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
        // The value is used only if it is stored as a Long. An Int or a missing value gives null,
        // and the credit check is skipped.
        val requiredVisualCredit = creditInfo?.get("credit_amount") as? Long
        if (requiredVisualCredit != null &&
            requiredVisualCredit > BusinessManager.getCredit().getUserLatestCreditAvailable()
        ) {
            // This only ever marks credit as insufficient and never clears the mark. Equal credit
            // does not count as insufficient.
            updateState { markCreditInsufficient(this) }
        }
    }

    /**
     * Runs on Dispatchers.Default and suspends until every product-list callback it waits on has
     * fired. When isFirst is true, the cached list is loaded first and then a fresh one, so the
     * callers see two passes.
     */
    suspend fun requestData(isFirst: Boolean, isManual: Boolean) {
        withContext(Dispatchers.Default) {
            // The cached pass always uses isManual = false. So onPriceListUpdated can only be
            // triggered by the non-cached pass.
            if (isFirst) {
                getPriceList(useCache = true)
                priceListUpdate(useCache = true, isManual = false)
            }
            getPriceList(useCache = false)
            priceListUpdate(useCache = false, isManual = isManual)
        }
    }

    // 用当前 tab 的商品刷新选中商品与上报参数
    suspend fun priceListUpdate(useCache: Boolean, isManual: Boolean) {
        val products = getCurrentState().multipleVipProductInfo
            ?.getProducts(getCurrentState().selectedVipLevel)
            ?: emptyList()

        // An empty product list, or no product info for the selected tab, leaves the current
        // selection and report params unchanged.
        if (products.isNotEmpty()) {
            selectUpgradeProduct()
            refreshTabRelatedReportParams(products, getCurrentState().selectedProduct)
        }
        // Non-manual refreshes stop after reselecting the product and skip onPriceListUpdated.
        if (!isManual) {
            return
        }
        onPriceListUpdated(useCache)
    }

    private fun handleLynxEvent(event: String, data: Map<String, Any?>) {
        KMPLog.i("SubscriptionViewModel", "handleLynxEvent event = $event, data = $data")
        // The event name and data are only logged. Every event triggers the same non-cached,
        // non-manual refresh off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            requestData(isFirst = false, isManual = false)
        }
    }

    suspend fun getPriceList(useCache: Boolean) {
        KMPLog.i("SubscriptionViewModel", "getPriceList useCache = $useCache")
        val startTime = System.currentTimeMillis()
        val deferred = CompletableDeferred<Unit>()
        // The first argument is the inverse of useCache. useCache = true passes false.
        GlobalDIContainer.getKoin().get<IProductService>()
            .getProductList(!useCache, "vip", ProductType.VIP) { productList, isFromCache, isSuccess ->
                KMPLog.i(
                    "SubscriptionViewModel",
                    "getPriceList useCache = $useCache, cost = ${System.currentTimeMillis() - startTime}, " +
                        "isFromCache = $isFromCache, isSuccess = $isSuccess"
                )
                // Completes the wait in getPriceList. The callback's result is only logged here.
                // If the callback runs more than once, the later calls change nothing, because a
                // CompletableDeferred completes only once.
                deferred.complete(Unit)
            }
        // 等待商品列表回调
        deferred.await()
    }
}
