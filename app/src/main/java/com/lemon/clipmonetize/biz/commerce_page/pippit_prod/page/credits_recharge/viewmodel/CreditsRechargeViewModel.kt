/*
 * Drives the credits recharge page as an MVI view model: UI intents enter through handleIntent,
 * which updates an immutable CreditsRechargeState with setState, emits one-off events such as
 * toasts and navigation, and sends analytics. Page loading first builds the balance and text
 * config through getContentInfo. It then loads the credit product list from cache and from the
 * network, picking the first product as the default selection. A purchase needs a selected product
 * with matching ProductInfo and a checked agreement, then hands off to PurchaseManager, whose
 * callbacks update purchasing state, report the result and navigate back on success.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.logAttributionStage
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.buildOrderExtraJson
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsRechargeConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsRechargeTexts
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.CreditsPageStatusReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.PurchaseManager
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.VipReminderReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.ProductType
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_agreement_unchecked_toast
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_product_unavailable_toast
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

/**
 * extraData holds the launch parameters and is only read here: it feeds attribution logging, the
 * order extra JSON, every VipReminderReporter call and the feature-info check.
 */
class CreditsRechargeViewModel(
    private val extraData: Map<String, Any> = emptyMap(),
) :
    BaseMviViewModel<CreditsRechargeState, CreditsRechargeIntent, CreditsRechargeEvent>() {

    companion object {}

    /**
     * Set by the first successful network product load once it reports page show and status, so
     * refreshes and later loads do not report show again.
     */
    private var hasReportedShow = false
    /**
     * Set once the default product has been reported from a network load; a cached load never sets
     * it.
     */
    private var hasReportedDefaultProduct = false

    init {
        // Runs once at construction, before any intent, so the receive stage is logged even if
        // InitPage never arrives.
        logAttributionStage("prod_credits_recharge_receive", extraData.getLogExtra())
    }

    override fun createInitialState(): CreditsRechargeState {
        return CreditsRechargeState()
    }

    /**
     * Each branch makes its state change or navigation first and then sends its analytics report,
     * so the reports read the state as it stands after the change.
     */
    override fun handleIntent(uiIntent: CreditsRechargeIntent) {
        when (uiIntent) {
            is CreditsRechargeIntent.InitPage -> {
                initPage()
            }
            
            is CreditsRechargeIntent.ClosePage -> {
                // The close report reads the current selection and is skipped when no product is
                // selected.
                sendEvent(CreditsRechargeEvent.NavigateBack)
                reportCloseClick()
            }
            
            is CreditsRechargeIntent.RefreshPage -> {
                refreshPage()
            }
            
            is CreditsRechargeIntent.SelectProduct -> {
                selectProduct(uiIntent.product)
                reportProductSelected(uiIntent.product)
            }
            
            is CreditsRechargeIntent.ChangeAgreementStatus -> {
                updateAgreementStatus(uiIntent.agreed)
                // Only ticking the box is reported; unticking updates state silently.
                if (uiIntent.agreed) {
                    reportAgreementClick()
                }
            }
            
            is CreditsRechargeIntent.ClickPurchase -> {
                // reportPayClick runs even when handlePurchase returned early for a missing
                // product or unchecked agreement, so a pay click is logged whenever a product is
                // selected.
                handlePurchase(uiIntent.activity)
                reportPayClick()
            }
            
            is CreditsRechargeIntent.ClickAgreement -> {
                sendEvent(CreditsRechargeEvent.NavigateToAgreement)
                reportPolicyClick()
            }

            is CreditsRechargeIntent.HandleAgreementUnchecked -> {
                handleAgreementUnchecked()
            }
        }
    }

    /**
     * Pairs the UI product with its ProductInfo by matching ProductInfo.number to creditsCount;
     * the first match wins. For example, selecting a 500-credit product picks the info whose
     * number is 500. With no match selectedProductInfo becomes null, which makes handlePurchase
     * show the unavailable toast.
     */
    private fun selectProduct(product: CreditRechargeProduct) {
        val matchingInfo = currentState.productInfoList.find { it.number == product.creditsCount }
        setState {
            copy(
                selectedProduct = product,
                selectedProductInfo = matchingInfo
            )
        }
    }

    /**
     * Checks run in order, selection first and agreement second, so a missing product shows the
     * unavailable toast even when the agreement is also unchecked.
     */
    private fun handlePurchase(activity: Activity) {
        val selectedProduct = currentState.selectedProduct
        val selectedInfo = currentState.selectedProductInfo
        if (selectedProduct == null || selectedInfo == null) {
            // getString is a suspend call, so the toast is built inside a coroutine.
            viewModelScope.launch {
                sendEvent(CreditsRechargeEvent.ShowToast(getString(Res.string.credits_product_unavailable_toast)))
            }
            return
        }

        if (!currentState.isAgreementChecked) {
            // Dispatched as the HandleAgreementUnchecked intent instead of calling the handler
            // directly.
            setIntent(CreditsRechargeIntent.HandleAgreementUnchecked)
            return
        }

        KMPLog.info("CreditsRechargeViewModel", "handlePurchase productId=${selectedInfo.productId}")

        // The Koin lookup, preparePayment and building the order JSON run on Dispatchers.Default
        // before PurchaseManager takes over.
        viewModelScope.launch(Dispatchers.Default) {
            val paymentService = GlobalDIContainer.koin.get<IPaymentService>()

            paymentService.preparePayment()

            val extraJson = buildOrderExtraJson(extraData.getLogExtra())
            
            // The three result lambdas route to the success, failure and cancel handlers below.
            // The last lambda is what sets isPurchasing to true, since this method never sets it;
            // the success and failure handlers reset it.
            PurchaseManager.purchaseSingleItem(
                viewModelScope,
                selectedInfo,
                activity,
                { result -> handlePurchaseSuccess(result, selectedInfo) },
                { result -> handlePurchaseFailed(result) },
                { result -> onPurchaseCancelled(result) },
                extraJson,
                { setState { copy(isPurchasing = true) } }
            )
        }
    }

    /**
     * Leaves isPurchasing unchanged, unlike the success and failure handlers; it only logs and
     * reports the cancel, and reports nothing when no product is selected.
     */
    fun onPurchaseCancelled(result: PaymentCallResult) {
        KMPLog.info("CreditsRechargeViewModel", "Purchase cancelled: ${result.orderInfo.orderId}")
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportPayResult(
                action = VipReminderReporter.VipReminderAction.CREDIT_PAY_CANCEL,
                creditsCount = product.creditsCount,
                price = product.price,
                orderId = result.orderInfo.orderId,
                extraData = extraData,
                currencyCode = info?.currencyCode
            )
        }
    }

    /**
     * The pay-result report takes creditsCount and price from the current selection, but takes the
     * currency from info, the ProductInfo captured when the purchase started.
     */
    fun handlePurchaseSuccess(result: PaymentCallResult, info: ProductInfo) {
        KMPLog.info("CreditsRechargeViewModel", "Purchase success: ${result.orderInfo.orderId}")
        viewModelScope.launch {
            // Reload the content so the shown balance is up to date
            val config = getContentInfo()
            setState { copy(isPurchasing = false, config = config) }
        }
        currentState.selectedProduct?.let { product ->
            VipReminderReporter.reportPayResult(
                action = VipReminderReporter.VipReminderAction.CREDIT_PAY_SUCCESS,
                creditsCount = product.creditsCount,
                price = product.price,
                orderId = result.orderInfo.orderId,
                extraData = extraData,
                currencyCode = info.currencyCode
            )
        }
        // getPlatform may return null, and then goodsPurchaseSuccess is not sent. A missing
        // productId or amount is sent as an empty string, and a missing number is sent as 0.
        GlobalDIContainer.koin.get<ICommercePageService>()
            .getPlatform()?.reportEvent(
                "goodsPurchaseSuccess",
                mapOf(
                    "type" to "credit",
                    "product_id" to (info.productId ?: ""),
                    "amount" to (info.amount ?: ""),
                    "number" to (info.number ?: 0),
                )
            )
        // Waits 1500 ms before closing, in a coroutine separate from the balance reload above, so
        // the close does not wait for the refreshed config.
        viewModelScope.launch {
            delay(1500)
            sendEvent(CreditsRechargeEvent.NavigateBack)
        }
    }

    /**
     * Clears isPurchasing so the page can be used again, and reports the failure with the payment
     * error code as statusMsg.
     */
    fun handlePurchaseFailed(result: PaymentCallResult) {
        KMPLog.error("CreditsRechargeViewModel", "Purchase failed: ${result.orderInfo.orderId}")
        viewModelScope.launch {
            setState { copy(isPurchasing = false) }
        }
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportPayResult(
                action = VipReminderReporter.VipReminderAction.CREDIT_PAY_FAIL,
                creditsCount = product.creditsCount,
                price = product.price,
                orderId = result.orderInfo.orderId,
                statusMsg = result.error.code.toString(),
                extraData = extraData,
                currencyCode = info?.currencyCode
            )
        }
    }

    /**
     * Returns the config instead of storing it; callers put it into state. As a side effect it
     * sets isFromFeature from extraData. Any Throwable in the main path is replaced by a fallback
     * with balance 0 and isLogin false that still carries the notice and footer texts, so callers
     * only see a failure if the fallback's own getString calls throw.
     */
    suspend fun getContentInfo(): CreditsRechargeConfig {
        KMPLog.info("CreditsRechargeViewModel", "getContentInfo")
        try {
            val balance = BusinessManager.accountManager.getCreditBalance()
            val isFromFeature = hasFeatureInfo()
            setState { copy(isFromFeature = isFromFeature) }
            val noticeResource = CreditsRechargeTexts.noticeText
            val footerResource = CreditsRechargeTexts.footerText
            val notice = getString(noticeResource)
            val footerDesc = getString(footerResource)
            val isLogin = BusinessManager.accountManager.isLoggedIn()
            // The last two arguments are passed as 0 here; the fallback below leaves them to the
            // constructor defaults.
            return CreditsRechargeConfig(notice, footerDesc, balance, isLogin, 0, 0)
        } catch (e: Throwable) {
            KMPLog.error("CreditsRechargeViewModel", "getContentInfo error")
            val notice = getString(CreditsRechargeTexts.noticeText)
            val footerDesc = getString(CreditsRechargeTexts.footerText)
            return CreditsRechargeConfig(notice, footerDesc, 0L, false)
        }
    }

    private fun initPage() {
        KMPLog.info("CreditsRechargeViewModel", "initPage")
        // Taken before the coroutine starts, so the network load's reported cost also covers the
        // content loading.
        val startTime = System.currentTimeMillis()

        viewModelScope.launch {
            // Shows loading and clears any earlier error before content is requested.
            setState { copy(isLoading = true, isError = false) }
            CreditsPageStatusReporter.reportStatus(CreditsPageStatusReporter.ActionType.INIT)
            try {
                val config = getContentInfo()

                // The config goes into state before the product lists load, so the balance and
                // texts can render while prices are still loading.
                setState { copy(0f, config = config) }

                // Neither load is awaited. Only the network load gets startTime and sends status
                // reports. Both update the same state, and the selection logic in
                // loadCreditPriceList keeps whichever product was chosen first.
                launch { loadCreditPriceList(useCache = true) }

                launch { loadCreditPriceList(useCache = false, startTime = startTime) }

            } catch (e: Exception) {
                KMPLog.error("CreditsRechargeViewModel", "initPage error: ${e.message}")
                // On failure, GET_DATA and SHOW are both reported as unsuccessful with the elapsed
                // time, and the page switches from loading to the error state.
                val costTime = System.currentTimeMillis() - startTime

                CreditsPageStatusReporter.reportStatus(
                    CreditsPageStatusReporter.ActionType.GET_DATA,
                    false,
                    costTime,
                    mapOf("error" to (e.message ?: "unknown error"))
                )

                CreditsPageStatusReporter.reportStatus(
                    CreditsPageStatusReporter.ActionType.SHOW,
                    false,
                    System.currentTimeMillis() - startTime
                )

                setState { copy(isLoading = false, isError = true) }
            }
        }
    }

    /**
     * Unlike initPage, this does not set isLoading, skips the cached list and sends no INIT
     * status. It awaits the content and then starts a single network load timed from startTime.
     * Once hasReportedShow is set, a successful refresh sends no success statuses.
     */
    private fun refreshPage() {
        val startTime = System.currentTimeMillis()
        
        viewModelScope.launch {
            setState { copy(isError = false) }
            try {
                val contentInfo = getContentInfo()
                setState { copy(isError = false, config = contentInfo) }
                loadCreditPriceList(useCache = false, startTime = startTime)
            } catch (e: Exception) {
                KMPLog.error("CreditsRechargeViewModel", "refreshPage error: ${e.message}")

                val costTime = System.currentTimeMillis() - startTime

                CreditsPageStatusReporter.reportStatus(
                    CreditsPageStatusReporter.ActionType.GET_DATA,
                    false,
                    costTime,
                    mapOf("error" to (e.message ?: "unknown error"))
                )

                setState { copy(isError = true) }
            }
        }
    }

    /**
     * Turns the shake animation on for 1000 ms while a toast explains why, then turns it off;
     * ticking the box through updateAgreementStatus clears it sooner.
     */
    private fun handleAgreementUnchecked() {
        viewModelScope.launch {
            setState { copy(showAgreementShakeAnim = true) }
            val tipMessage = getString(Res.string.credits_agreement_unchecked_toast)
            sendEvent(CreditsRechargeEvent.ShowToast(tipMessage))
            delay(1000)
            setState { copy(showAgreementShakeAnim = false) }
        }
    }

    private fun updateAgreementStatus(agreed: Boolean) {
        setState {
            copy(isAgreementChecked = agreed, showAgreementShakeAnim = false)
        }
    }

    /**
     * Called after the network list is in state, so the selection is either the kept one or the
     * first product. Each field is passed as null when nothing is selected.
     */
    private fun reportPageShow() {
        val selectedProduct = currentState.selectedProduct
        val selectedInfo = currentState.selectedProductInfo
        VipReminderReporter.reportShow(
            extraData,
            selectedProduct?.creditsCount,
            selectedProduct?.price,
            selectedInfo?.currencyCode
        )
    }

    /**
     * Finds the currency by matching credit count, the same rule selectProduct uses, so it gives
     * the same result for the default product and for a user choice.
     */
    private fun reportProductSelected(product: CreditRechargeProduct) {
        val selectedInfo = currentState.productInfoList.find { it.number == product.creditsCount }
        VipReminderReporter.reportProductSelect(
            product.creditsCount,
            product.price,
            extraData,
            selectedInfo?.currencyCode
        )
    }

    /**
     * This and the three click reporters below differ only in the action they send. Each passes
     * CREDIT_PAY_POPUP as the page source and is skipped when no product is selected.
     */
    private fun reportPayClick() {
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportClick(
                action = VipReminderReporter.VipReminderAction.CREDIT_PAY,
                pageFrom = VipReminderReporter.PageFrom.CREDIT_PAY_POPUP,
                extraData = extraData,
                creditsCount = product.creditsCount,
                price = product.price,
                currencyCode = info?.currencyCode
            )
        }
    }

    private fun reportAgreementClick() {
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportClick(
                action = VipReminderReporter.VipReminderAction.AGREEMENT,
                pageFrom = VipReminderReporter.PageFrom.CREDIT_PAY_POPUP,
                extraData = extraData,
                creditsCount = product.creditsCount,
                price = product.price,
                currencyCode = info?.currencyCode
            )
        }
    }

    private fun reportPolicyClick() {
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportClick(
                action = VipReminderReporter.VipReminderAction.POLICY,
                pageFrom = VipReminderReporter.PageFrom.CREDIT_PAY_POPUP,
                extraData = extraData,
                creditsCount = product.creditsCount,
                price = product.price,
                currencyCode = info?.currencyCode
            )
        }
    }

    private fun reportCloseClick() {
        currentState.selectedProduct?.let { product ->
            val info = currentState.selectedProductInfo
            VipReminderReporter.reportClick(
                action = VipReminderReporter.VipReminderAction.CLOSE,
                pageFrom = VipReminderReporter.PageFrom.CREDIT_PAY_POPUP,
                extraData = extraData,
                creditsCount = product.creditsCount,
                price = product.price,
                currencyCode = info?.currencyCode
            )
        }
    }

    /**
     * True only when extraData holds a Map under extra_data, that Map holds a Map under
     * client_data, and that one holds a Map under feature_info. A missing key or a non-Map value
     * at any level yields false.
     */
    private fun hasFeatureInfo(): Boolean {
        val extraDataValue = extraData["extra_data"] as? Map<*, *>
        val clientData = extraDataValue?.get("client_data") as? Map<*, *>
        val featureInfoMap = clientData?.get("feature_info") as? Map<*, *>
        return featureInfoMap != null
    }

    /**
     * Not a suspend function: results arrive through the fetchProductList callback, which updates
     * state itself. The first argument passed is !useCache. Status reports are sent only when
     * useCache is false, with costs measured from startTime.
     */
    fun loadCreditPriceList(useCache: Boolean, startTime: Long = System.currentTimeMillis()) {
        KMPLog.info("CreditsRechargeViewModel", "getCreditPriceList useCache=$useCache")

        val productService = GlobalDIContainer.koin.get<IProductService>()

        productService.fetchProductList(!useCache, "", ProductType.CREDITS) { productList, isCache, isError ->
            KMPLog.debug("CreditsRechargeViewModel",
                "getCreditPriceList finish: isCache=$isCache, isError=$isError"
            )

            // A failed fetch sets isError on both the cached and the network path, so a failed
            // cached read shows the error state until a successful network result clears it.
            if (isError) {
                KMPLog.error("CreditsRechargeViewModel", "getCreditPriceList: isError")
                if (!useCache) {
                    val costTime = System.currentTimeMillis() - startTime
                    CreditsPageStatusReporter.reportStatus(
                        CreditsPageStatusReporter.ActionType.GET_DATA,
                        false,
                        costTime,
                        mapOf("error" to "product list fetch error")
                    )
                    CreditsPageStatusReporter.reportStatus(
                        CreditsPageStatusReporter.ActionType.SHOW,
                        false,
                        System.currentTimeMillis() - startTime
                    )
                }
                setState { copy(isLoading = false, isError = true) }
                return@fetchProductList
            }

            // A null result or a null creditPriceList is treated the same as an empty list.
            val productInfoList: List<ProductInfo> =
                productList?.creditPriceList?.takeIf { it.isNotEmpty() } ?: emptyList()

            if (productInfoList.isEmpty()) {
                KMPLog.warning("CreditsRechargeViewModel", "getCreditPriceList: empty product list")
                if (!useCache) {
                    val costTime = System.currentTimeMillis() - startTime
                    CreditsPageStatusReporter.reportStatus(
                        CreditsPageStatusReporter.ActionType.GET_DATA,
                        false,
                        costTime,
                        mapOf("error" to "empty product list")
                    )
                    CreditsPageStatusReporter.reportStatus(
                        CreditsPageStatusReporter.ActionType.SHOW,
                        false,
                        System.currentTimeMillis() - startTime
                    )
                }
                setState { copy(isLoading = false, isError = true) }
                return@fetchProductList
            }

            // products and productInfoList line up by index, because convertProducts maps in
            // order, so the two defaults describe the same item.
            val products = convertProducts(productInfoList)
            val defaultProduct = products.firstOrNull()
            val defaultInfo = productInfoList.firstOrNull()

            // An existing selection is kept, so a network result does not override a choice made
            // after the cached list appeared; otherwise the first product and first info become
            // the default.
            setState {
                copy(
                    isLoading = false,
                    isError = false,
                    productList = products,
                    productInfoList = productInfoList,
                    selectedProduct = currentState.selectedProduct ?: defaultProduct,
                    selectedProductInfo = currentState.selectedProductInfo ?: defaultInfo
                )
            }

            // Only a network load reports the default selection, once per view model. It reports
            // the first product even if an earlier selection was kept above.
            if (!hasReportedDefaultProduct && defaultProduct != null) {
                if (!useCache) {
                    reportProductSelected(defaultProduct)
                    hasReportedDefaultProduct = true
                }
            }

            // The first successful network load reports page show plus GET_DATA and SHOW success,
            // with products_count set to the number of products; every later load skips this
            // block.
            if (!hasReportedShow && !useCache) {
                reportPageShow()
                hasReportedShow = true
                val costTime = System.currentTimeMillis() - startTime
                CreditsPageStatusReporter.reportStatus(
                    CreditsPageStatusReporter.ActionType.GET_DATA,
                    true,
                    costTime,
                    mapOf("products_count" to products.size)
                )
                CreditsPageStatusReporter.reportStatus(
                    CreditsPageStatusReporter.ActionType.SHOW,
                    true,
                    System.currentTimeMillis() - startTime
                )
            }
        }
    }

    /**
     * Maps each ProductInfo in order. For amount 1205, price is 1205 and displayPrice is ¥12.05,
     * built from integer division and a zero-padded remainder. A null amount gives price 0 and an
     * empty displayPrice. originPriceAmount is multiplied by 100, so 20.0 becomes 2000. A null
     * number gives creditsCount 0, and isRecommended is always false.
     */
    private fun convertProducts(productInfoList: List<ProductInfo>): List<CreditRechargeProduct> {
        return productInfoList.map { productInfo ->
            val price = try {
                productInfo.amount?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
            val originPrice = try {
                productInfo.originPriceAmount
            } catch (e: Exception) {
                0.0
            }
            // amount is in cents
            val displayPrice = try {
                productInfo.amount?.let {
                    "¥" + (it / 100) + "." + (it % 100).toString().padStart(2, '0')
                } ?: ""
            } catch (e: Exception) {
                ""
            }
            CreditRechargeProduct(
                productId = productInfo.productId,
                creditsCount = productInfo.number ?: 0,
                price = price.toInt(),
                originalPrice = (originPrice * 100).toInt(),
                displayPrice = displayPrice,
                isRecommended = false
            )
        }
    }
}
