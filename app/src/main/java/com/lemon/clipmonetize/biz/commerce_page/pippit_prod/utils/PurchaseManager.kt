/*
 * Starts store purchases for subscription products and for one-off consumable products, and passes
 * each purchase result to the caller's callbacks. Each purchase function launches a coroutine in
 * the given scope on the main dispatcher and calls onStart. It then gets an IPaymentService from
 * the Koin container, builds PaymentCallParams, attaches a PaymentFlowCallback to the returned
 * flow chain and calls proceed. Results arrive in onPaymentResult, which launches a second
 * coroutine on Main in the same scope so the suspend callbacks can run. For consumables, a query
 * failure or pending result is handed to handleCreditsPurchasePending, which polls the credit
 * balance instead of failing at once.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import android.app.Activity
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isAutoRenewal
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowCallback
import com.lemon.clipmonetize.biz.payment.api.data.PaymentTaskData
import com.lemon.clipmonetize.biz.payment.api.data.PreOrderCallParams
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @ClassName PurchaseManager
 */
object PurchaseManager {

    private val cache = mutableMapOf<String, Any>()


    /**
     * Polls the credit balance after a pending purchase: calls [onSuccess] once the balance
     * has grown, otherwise [onFailure] after the retries run out.
     */
    suspend fun handleCreditsPurchasePending(
        result: PaymentCallResult,
        onSuccess: (suspend (PaymentCallResult) -> Unit)?,
        onFailure: (suspend (PaymentCallResult) -> Unit)?
    ) {
        // The balance is read once, before any refresh, and every later read is compared against
        // it. For example, if it starts at 100 and still reads 100 after a refresh, the loop waits
        // and tries again; a read of 120 counts as success.
        val initialBalance = BusinessManager.getInstance().getCreditBalance()
        // At most three refreshes are made. A one-second delay follows every refresh that shows no
        // growth, including the last one, so onFailure fires about three seconds plus fetch time
        // after the call.
        val maxAttempts = 3
        var attempts = 0

        while (attempts < maxAttempts) {
            // The fetch runs on the IO dispatcher, and the balance is read only after it returns,
            // back on the caller's context.
            withContext(Dispatchers.IO) {
                BusinessManager.getInstance().fetchUserBenefitData("credits_purchase_pending")
            }
            val newBalance = BusinessManager.getInstance().getCreditBalance()

            // The test is strictly greater. An equal or lower balance counts as no change and
            // leads to another attempt.
            if (newBalance > initialBalance) {
                onSuccess?.invoke(result)
                return
            }

            delay(1000)
            attempts++
        }
        // onFailure gets the same result object the caller passed in, still carrying its original
        // error code.
        onFailure?.invoke(result)
    }

    /**
     * Returns at once and does all work inside the scope. If the scope is cancelled, neither the
     * purchase coroutine nor the result dispatch runs.
     */
    fun purchaseVip(
        scope: CoroutineScope,
        productInfo: ProductInfo,
        activity: Activity,
        preOrderCallParams: PreOrderCallParams? = null,
        onLoading: (suspend (Boolean) -> Unit)? = null,
        onSuccess: (suspend (PaymentCallResult) -> Unit)? = null,
        onFailure: (suspend (PaymentCallResult) -> Unit)? = null,
        onCancel: (suspend (PaymentCallResult) -> Unit)? = null,
        subCampaign:String? = null,
        onStart: (() -> Unit)? = null
    ) {
        // Main.immediate runs onStart without a re-dispatch when the caller is already on the main
        // thread.
        scope.launch(Dispatchers.Main.immediate) {
            onStart?.invoke()
            val scene = "vip"
            // The payment service is looked up from the DI container on every call.
            val paymentService: IPaymentService = GlobalDIContainer.instance.getContainer().koin.get(clazz = IPaymentService::class)
            // The product type depends on isAutoRenewal: an auto-renewing product uses
            // auto_subsciption and any other uses unauto_subsciption. The pre-order uses scene
            // "vip", puts the same value in extMap, and takes channelId from totalAmount. If
            // startPayment returns null, no callback ever fires.
            val flowChain = paymentService.startPayment(
                PaymentCallParams(
                    productId = productInfo.productId,
                    skuId = productInfo.skuId,
                    viewController = activity,
                    productType = if (productInfo.isAutoRenewal()) ProductType.auto_subsciption else ProductType.unauto_subsciption,
                    preOrderCallParams = PreOrderCallParams(
                        scene = "vip",
                        subCampaign = subCampaign,
                        extMap = mapOf("scene" to scene),
                        pmsTrade = productInfo.pmsTrade,
                        channelId = productInfo.totalAmount,
                        isTrial = false,
                        couponId = ""
                    )
                )
            )

            // The callback is registered first, and proceed is called on whatever addCallback
            // returns; a null return from either step skips proceed.
            flowChain?.addCallback(
                object : PaymentFlowCallback {

                    override fun onTaskStart(timeStamp: String) {
                        super.onTaskStart(timeStamp)
                    }

                    override fun onPaymentResult(result: PaymentCallResult) {
                        // onPaymentResult is not a suspend function, so a coroutine is launched to
                        // call the suspend callbacks on Main.
                        scope.launch(Dispatchers.Main) {
                            KMPLog.info(
                                "StandardPurchasePageVM",
                                "result: code = ${result.error} message = ${result.error.message}"
                            )
                            // Only SUCCESS and PURCHASE_CANCELLED have their own branches here.
                            // Every other code, including QUERY_PENDING, goes straight to
                            // onFailure with no balance polling.
                            when (result.error.code) {
                                IAPErrorCode.SUCCESS -> {
                                    onSuccess?.invoke(result)
                                }

                                IAPErrorCode.PURCHASE_CANCELLED -> {
                                    onCancel?.invoke(result)
                                }

                                else -> {
                                    onFailure?.invoke(result)
                                }
                            }
                        }
                    }

                    // This only delegates to the interface default. Errors seen here reach the
                    // caller only if they also come through onPaymentResult.
                    override fun onTaskError(timeStamp: String, error: IAPError, taskData: PaymentTaskData?) {
                        super.onTaskError(timeStamp, error, taskData)
                    }
                }
            )?.proceed()
        }
    }

    fun purchaseSingleItem(
        scope: CoroutineScope,
        productInfo: ProductInfo,
        activity: Activity,
        onSuccess: (suspend (PaymentCallResult) -> Unit)? = null,
        onFailure: (suspend (PaymentCallResult) -> Unit)? = null,
        onCancel: (suspend (PaymentCallResult) -> Unit)? = null,
        subCampaign:String? = null,
        onStart: (() -> Unit)? = null,
    ) {
        scope.launch(Dispatchers.Main.immediate) {
            onStart?.invoke()
            KMPLog.warning("purchaseSingleItem", "purchase product ${productInfo.productId}")
            val paymentService: IPaymentService = GlobalDIContainer.instance.getContainer().koin.get(clazz = IPaymentService::class)
            // skuId uses goodsId when it is non-null and falls back to skuId otherwise. The
            // product type is always consumables, channelId comes from amount rather than
            // totalAmount, and extMap is empty.
            val flowChain = paymentService.startPayment(
                PaymentCallParams(
                    productId = productInfo.productId,
                    skuId = productInfo.goodsId ?: productInfo.skuId,
                    viewController = activity,
                    productType = ProductType.consumables,
                    preOrderCallParams = PreOrderCallParams(
                        subCampaign = subCampaign,
                        goodsId = productInfo.goodsId,
                        goodsType = productInfo.goodsType,
                        extMap = emptyMap(),
                        pmsTrade = productInfo.pmsTrade,
                        channelId = productInfo.amount
                    )
                )
            )

            flowChain?.addCallback(
                object : PaymentFlowCallback {

                    override fun onTaskStart(timeStamp: String) {
                        super.onTaskStart(timeStamp)
                    }

                    override fun onPaymentResult(result: PaymentCallResult) {
                        scope.launch(Dispatchers.Main) {
                            KMPLog.info(
                                "purchaseSingleItem",
                                "result: code = ${result.error} message = ${result.error.message}"
                            )
                            when (result.error.code) {
                                IAPErrorCode.SUCCESS -> {
                                    onSuccess?.invoke(result)
                                }
                                IAPErrorCode.PURCHASE_CANCELLED -> {
                                    onCancel?.invoke(result)
                                }
                                // For these two codes, success or failure is decided by whether
                                // the credit balance grows, so onCancel is never called on this
                                // path.
                                IAPErrorCode.QUERY_FAILURE, IAPErrorCode.QUERY_PENDING -> {
                                    handleCreditsPurchasePending(result, onSuccess, onFailure)
                                }
                                else -> {
                                    onFailure?.invoke(result)
                                }
                            }
                        }
                    }

                    // This only delegates to the interface default and invokes none of the
                    // caller's callbacks.
                    override fun onTaskError(
                        timeStamp: String,
                        error: IAPError,
                        taskData: PaymentTaskData?
                    ) {
                        super.onTaskError(timeStamp, error, taskData)
                    }
                }
            )?.proceed()
        }
    }
}
