/*
 * Connects the app's payment flow to the CJPay SDK and to an embedded cashier delegate, and turns
 * their result codes into the app's IAPError model. initialize must run before startTransaction:
 * it sets up the SDK singleton once, along with the login token and DyPay event forwarding.
 * startTransaction takes one of three paths: the embedded cashier when the pre-order params carry
 * a delegate, an immediate PARAM_ERROR when the host is not an Activity, or an SDK execute with an
 * observer. Each outcome becomes a PayResult, is reported as a payment_status event, and reaches
 * the caller through toIapError. The payMethod field is shared state: the observer's onEvent
 * writes it and toIapError copies it into every error's pay_type.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.channel.channel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.android.ttcjpaysdk.base.adapter.TTCJPayLoadingAdapter
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.IEmbeddedCashierInvokeDelegate
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.TransactionResult
import com.lemon.clipmonetize.biz.payment.data.channel.IPaymentChannel
import com.lemon.clipmonetize.biz.payment.impl.extend.ExtendOrderInfo
import com.lemon.clipmonetize.infra.compat.toMap
import com.lemon.clipmonetize.infra.json.json
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.api.IDyPayEventCallback
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject

/**
 * Payment Channel Implementation
 *
 * Handles actual payment operations using the CJPay SDK.
 *
 */
internal class CJPaymentChannel : IPaymentChannel {
    // AtomicBoolean is thread-safe.
    private val transactionRunning = AtomicBoolean(false)

    /**
     * Only onEvent writes this, and only for three recognised method values. Nothing clears it
     * between transactions, so pay_type holds the last recognised method.
     */
    var payMethod: String = ""

    private lateinit var context: Context
    /**
     * Guards initialize so the SDK setup runs at most once per instance.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Internal outcome model shared by both payment paths. reportPayResult and toIapError match on
     * it exhaustively, so a new subclass must be handled in both.
     */
    private sealed class PayResult {
        // The ids are parsed from the SDK's trade_info and stay null for embedded cashier results.
        data class Success(
            val code: Int,
            val orderId: String?,
            val transactionId: String?
        ) : PayResult()

        data class Failure(
            val code: Int,
            val message: String?
        ) : PayResult()

        data class Timeout(
            val code: Int,
            val message: String?
        ) : PayResult()

        data class NetworkError(
            val code: Int,
            val message: String?
        ) : PayResult()

        data class Canceled(
            val code: Int,
            val message: String?
        ) : PayResult()

        // Maps to QUERY_PENDING, which leaves the final state to a later query.
        data class Processing(
            val code: Int,
            val message: String?
        ) : PayResult()
    }

    override fun getChannelName(): String {
        return "cjpay"
    }

    override fun getAppId(): String {
        return ""
    }

    override fun getChannelType(): PaymentChannelType {
        return PaymentChannelType.THIRD_PARTY
    }

    override fun pay(
        productId: String,
        orderId: String,
        orderId2: String,
        methodId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
    }

    override fun getOrderId2(): String {
        return ""
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun isLoggedIn(): Boolean {
        return true
    }

    /**
     * Only the first call has any effect; later calls return early, even with a different context.
     */
    override fun initialize(context: Context) {
        // getAndSet flips the flag atomically, so two concurrent first calls cannot both configure
        // the SDK.
        if (initialized.getAndSet(true)) {
            return
        }
        this.context = context

        // Configure loading adapter
        val loadingAdapter = object : TTCJPayLoadingAdapter<View> {
            // The created loading view is a bare View, so no loading content is drawn; the two
            // overrides below only toggle its visibility.
            override fun a(context: Context, message: String?): View = View(context)
            override fun a(view: View?) {
                view?.visibility = View.VISIBLE
            }
            override fun b(view: View?) {
                view?.visibility = View.GONE
            }
        }

        // Initialize CJPay SDK
        TTCJPayUtils.getInstance()
            .setContext(KMPPlatformContext.getContext().applicationContext as Application)
            .setAid(KMPAppContext.getAppContext().appId().toString())
            .setDid(KMPAppContext.getAppContext().deviceId())
            .setLoadingAdapter(loadingAdapter)
            .init()

        // Update login status
        if (KMPLogin.isLoggedIn()) {
            // Runs only for a logged-in user and passes the session id map from sessionParams as
            // the login token.
            TTCJPayUtils.getInstance()
                .setLoginToken(sessionParams())
                .updateLoginStatus(0)
        }
        // Sets up DyPay after CJPay on every first initialize, whatever the login state.
        initDYPaySdk()
    }

    private fun sessionParams(): Map<String, String> {
        // Reads the session id at call time, so each transaction sends the current session rather
        // than one cached at initialize.
        return mapOf("sessionid" to KMPAppContext.getAppContext().sessionId())
    }

    private fun initDYPaySdk() {
        // Configure DY PaySDK
        DyPay.setAppId(KMPAppContext.getAppContext().appId().toString()).setDyPayCallback(object :
            IDyPayEventCallback {
            // Forwards every DyPay SDK event to the app reporter, converting the JSON params to a
            // map.
            override fun onEvent(actionName: String, params: JSONObject) {
                KMPReporter.reportEvent(actionName, params.toMap())
            }
        })
    }

    override fun startTransaction(
        context: FlowContext,
        callback: (TransactionResult?, IAPError?) -> Unit
    ) {
        KMPLog.warning("CJPaymentChannel", "Start Payment")
        transactionRunning.set(false)

        val paymentInfo = context.paymentInfo

        // The embedded cashier path takes priority: whenever a delegate exists, the SDK path below
        // never runs.
        paymentInfo.preOrderCallParams?.embeddedCashierDelegate?.let { delegate ->
            val invokeData = (paymentInfo.orderInfo as? ExtendOrderInfo)?.getExtraValue()
            // A missing or blank value, or an orderInfo that is not an ExtendOrderInfo, fails with
            // code -9001. That gives a Failure that is reported and mapped to
            // CHANNEL_PAYMENT_FAILURE.
            if (invokeData.isNullOrBlank()) {
                KMPLog.debug("CJPaymentChannel", "Embedded cashier pay aborted: invoke data missing")
                val failure = PayResult.Failure(-9001, "invoke data missing")
                reportPayResult(failure)
                callback?.invoke(TransactionResult(), toIapError(failure))
                // let is inline, so this return leaves startTransaction itself and not just the
                // lambda.
                return
            }
            payWithEmbeddedCashier(delegate, invokeData, callback)
            return
        }

        // The SDK needs an Activity as host, so any other viewController ends the transaction here
        // with a PARAM_ERROR.
        val host = (paymentInfo.viewController as? Activity)?.let { it as Context }
            ?: run {
                KMPLog.debug("CJPaymentChannel", "viewController is not an Activity")
                val error = IAPError(
                    code = IAPErrorCode.PARAM_ERROR,
                    domain = ErrorDomain.CLIENT,
                    message = "Activity context is required for CJ payment",
                    source = "sdk_pay"
                )

                callback?.invoke(
                    TransactionResult(
                        productId = paymentInfo.productId,
                        orderID = paymentInfo.orderInfo.getOrderId()
                    ),
                    error
                )

                return
            }

        // Auto-subscriptions send the order's redirect URL as the request payload; other product
        // types send the ExtendOrderInfo extra info.
        val requestParams = paymentInfo
            .let {
                if (it.productType == ProductType.auto_subsciption) {
                    it.orderInfo.getRedirectUrl()
                } else {
                    (it.orderInfo as ExtendOrderInfo).getExtraInfo()
                }
            }
            .let { payload ->
                try {
                    // The payload must be a flat JSON object of string values. A null payload is
                    // decoded as "", which throws and lands in the catch.
                    json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), payload ?: "")
                } catch (e: Exception) {
                    KMPLog.debug("CJPaymentChannel", "Failed to parse payment parameters")
                    // Only one-off V2 subscriptions treat unparsable params as fatal. The return
                    // exits startTransaction because let is inline.
                    if (paymentInfo.isOneOffV2Subscription) {
                        val error = IAPError(
                            code = IAPErrorCode.PARAM_ERROR,
                            domain = ErrorDomain.CLIENT,
                            message = "Invalid one-off payment parameters",
                            source = "sdk_pay"
                        )

                        callback?.invoke(
                            TransactionResult(
                                productId = paymentInfo.productId,
                                orderID = paymentInfo.orderInfo.getOrderId()
                            ),
                            error
                        )

                        return
                    }
                    // Other product types continue with an empty request map and leave validation
                    // to the SDK.
                    mutableMapOf<String, String>()
                }
            }

        // Created per transaction, so it dedupes one-off callbacks of this call only.
        val oneOffCallbackInvoked = AtomicBoolean(false)

        val observer = object : TTCJPayObserver {
            // Remembers the last non-blank method from onEvent, used when the pay callback carries
            // no method key.
            private var selectedMethod: String? = null

            override fun onWebViewInit(webView: WeakReference<WebView>?) {
                KMPLog.info("CJPaymentChannel", "WebView Initialization")
            }

            override fun onPayCallback(result: TTCJPayResult?) {
                KMPLog.warning("CJPaymentChannel", "Payment callback: code=${result?.code}")

                // The method comes from the callback info first, then the last event, then "". So
                // finishPayment never gets null from this path.
                val method = result
                    ?.callBackInfo
                    ?.get(KEY_PAYMENT_METHOD)
                    ?: selectedMethod
                    ?: ""

                if (paymentInfo.isOneOffV2Subscription) {
                    // Codes that toOneOffPayResult does not map return here before touching the
                    // dedupe flag, so a later mapped code can still finish the payment.
                    val oneOffResult = toOneOffPayResult(result) ?: return

                    // Only the first mapped one-off result reaches the caller; later callbacks are
                    // logged and dropped.
                    if (!oneOffCallbackInvoked.compareAndSet(false, true)) {
                        KMPLog.verbose(
                            TAG,
                            "Duplicated one-off payment callback ignored: code=${result?.code}"
                        )
                        return
                    }

                    // For every mapped one-off code except 108, SDK resources are released. A
                    // Throwable here is only logged, so the callback still fires.
                    if (result?.code != 108) {
                        try {
                            TTCJPayUtils.getInstance().releaseAll()
                        } catch (error: Throwable) {
                            KMPLog.debug(
                                TAG,
                                "Failed to release one-off payment SDK: ${error.message}"
                            )
                        }
                    }

                    finishPayment(oneOffResult, callback, method)
                    return
                }

                // A 105 result emits a payment_status event here and then again through
                // finishPayment via toPayResult.
                if (result?.code == 105) {
                    reportPayResult(
                        PayResult.Failure(
                            result.code,
                            result.callBackInfo?.toString()
                        )
                    )
                }

                // Codes that toPayResult does not map, such as 108 or 200, finish nothing on this
                // path. There is no dedupe, so each mapped callback is forwarded.
                toPayResult(result)?.let {
                    finishPayment(it, callback, method)
                }
            }

            override fun onEvent(action: String?, paramMap: Map<String, String>?) {
                // Blank method values are ignored, so an event without a method keeps the earlier
                // selection.
                val method = paramMap?.get("method")?.takeIf { it.isNotBlank() }
                if (method != null) {
                    selectedMethod = method
                }

                // Only alipay and two other values update the shared payMethod. For the other two,
                // the reversed form of the literal is stored.
                when (paramMap?.get("method")) {
                    "alipay" -> payMethod = "alipay"
                    "wx" -> payMethod = "tahcew".reversed()
                    "dypay" -> payMethod = "niyuod".reversed()
                }
            }

            override fun onMonitor(action: String?, code: Int, logExtra: JSONObject?) {
                KMPLog.info("CJPaymentChannel", "monitor: $action")
            }
        }

        // The SDK singleton is reconfigured for each transaction. The Activity host replaces the
        // application context set in initialize, and the session token is refreshed before
        // execute.
        TTCJPayUtils.getInstance()
            .setContext(host)
            .setDid(KMPAppContext.getAppContext().deviceId())
            .setRiskInfoParams(riskInfoParams())
            .setRequestParams(requestParams)
            .setLoginToken(sessionParams())
            .setObserver(observer)
            .execute()
    }

    private fun payWithEmbeddedCashier(
        delegate: IEmbeddedCashierInvokeDelegate,
        invokeData: String?,
        callback: ((TransactionResult, IAPError) -> Unit)?
    ) {
        // The delegate may report more than once; this per-call flag lets only the first report
        // through.
        val callbackInvoked = AtomicBoolean(false)
        delegate.invokeCashier(invokeData) { code, message ->
            handleEmbeddedCashierResult(callbackInvoked, callback, code, message)
        }
    }

    private fun handleEmbeddedCashierResult(
        callbackInvoked: AtomicBoolean,
        callback: ((TransactionResult, IAPError) -> Unit)?,
        code: Int,
        message: String?
    ) {
        // getAndSet makes the check and the mark one atomic step, so concurrent reports cannot
        // both pass.
        if (callbackInvoked.getAndSet(true)) {
            KMPLog.debug("CJPaymentChannel", "Embedded cashier duplicated result ignored: code=$code")
            return
        }

        KMPLog.warning("CJPaymentChannel", "Embedded cashier pay fulfilled: code=$code")
        // Cashier codes follow their own table. For example, code 7 falls to else and becomes
        // Failure, giving CHANNEL_PAYMENT_FAILURE with channelErrorCode "7".
        val payResult = when (code) {
            0 -> PayResult.Success(code = code, orderId = null, transactionId = null)
            1 -> PayResult.Timeout(code = code, message = message)
            4 -> PayResult.Canceled(code = code, message = message)
            9 -> PayResult.Processing(code = code, message = message)
            else -> PayResult.Failure(code = code, message = message)
        }
        reportPayResult(payResult)
        // Cashier results never carry order or transaction ids, so TransactionResult is always
        // empty here.
        callback?.invoke(TransactionResult(), toIapError(payResult))
    }

    /**
     * Shared end point of the SDK path: report, build the TransactionResult, map the error, then
     * call back once.
     */
    private fun finishPayment(
        result: PayResult,
        callback: ((TransactionResult, IAPError) -> Unit)?,
        paymentMethod: String?
    ) {
        reportPayResult(result)

        // Only Success fills the ids. For example, trade_info
        // {"out_trade_no":"A1","trade_no":"T9"} gives orderID A1 and transactionID T9.
        val transactionResult = when (result) {
            is PayResult.Success -> TransactionResult(
                orderID = result.orderId,
                transactionID = result.transactionId
            )
            else -> TransactionResult()
        }

        // Stores the payment method under KEY_PAYMENT_METHOD in the error extras, next to the
        // pay_type added by toIapError.
        val error = toIapError(result).let {
            if (paymentMethod != null) {
                it.copy(extra = it.extra + (KEY_PAYMENT_METHOD to paymentMethod))
            } else it
        }

        callback?.invoke(transactionResult, error)
    }

    /**
     * Builds the payment_status event. Processing and Timeout both report status unknown, and
     * Canceled reports no error code.
     */
    private fun reportPayResult(result: PayResult) {
        val dict = mutableMapOf<String, String>()
        when (result) {
            is PayResult.Success -> {
                dict["status"] = "success"
                KMPLog.warning("CJPaymentChannel", "Payment successful")
            }
            is PayResult.Failure -> {
                dict["status"] = "fail"
                dict["error_code"] = result.code.toString()
                // A null message is sent as "" so the map stays String to String.
                dict["fail_reason"] = result.message ?: ""
                KMPLog.debug("CJPaymentChannel", "Payment failed: code=${result.code}")
            }
            is PayResult.NetworkError -> {
                dict["status"] = "fail"
                dict["error_code"] = result.code.toString()
                dict["fail_reason"] = result.message ?: ""
                KMPLog.debug("CJPaymentChannel", "Payment network error: code=${result.code}")
            }
            is PayResult.Canceled -> {
                dict["status"] = "cancel"
                KMPLog.warning("CJPaymentChannel", "Payment Cancellation")
            }
            is PayResult.Processing -> {
                dict["status"] = "unknown"
            }
            is PayResult.Timeout -> {
                dict["status"] = "unknown"
            }
        }
        KMPReporter.reportEvent("payment_status", dict)
    }

    private fun riskInfoParams(): Map<String, String> {
        // The channel and install id are sent to the SDK as risk info with every transaction.
        return mapOf(
            "chanel" to KMPAppContext.getAppContext().channel(),
            "iid" to KMPAppContext.getAppContext().installId()
        )
    }

    /**
     * One-off V2 table; it accepts more codes than toPayResult. For example, 112 is Processing
     * here (QUERY_PENDING) but Failure in toPayResult (CHANNEL_PAYMENT_FAILURE), and the 200 range
     * is mapped only here.
     */
    private fun toOneOffPayResult(result: TTCJPayResult?): PayResult? {
        return when (result?.code) {
            0, 106, 200 -> {
                // A trade_info that is missing or unparsable still gives Success, with null ids; a
                // parse error is only logged.
                val tradeMap = runCatching {
                    result.callBackInfo?.get("trade_info")?.let {
                        json.decodeFromString(
                            MapSerializer(String.serializer(), String.serializer()),
                            it
                        )
                    }
                }.onFailure {
                    KMPLog.debug(TAG, "Failed to parse one-off callback trade info: ${it.message}")
                }.getOrNull()
                PayResult.Success(
                    code = result.code,
                    orderId = tradeMap?.get("out_trade_no"),
                    transactionId = tradeMap?.get("trade_no")
                )
            }

            // 108 lands here, and onPayCallback skips releaseAll for it.
            101, 201, 108, 112 -> PayResult.Processing(
                code = result.code,
                message = result.callBackInfo?.toString()
            )

            102, 107, 105, 202 -> PayResult.Failure(
                code = result.code,
                message = result.callBackInfo?.toString()
            )

            109 -> PayResult.NetworkError(
                code = result.code,
                message = result.callBackInfo?.toString()
            )

            103 -> PayResult.Timeout(
                code = result.code,
                message = result.callBackInfo?.toString()
            )

            104, 203 -> PayResult.Canceled(
                code = result.code,
                message = result.callBackInfo?.toString()
            )

            else -> null
        }
    }

    /**
     * Mapping for the standard path. 0 and 106 are success, and 108 and the 200 range give null,
     * so nothing is finished for them.
     */
    private fun toPayResult(result: TTCJPayResult?): PayResult? {
        return when (result?.code) {
            0, 106 -> {
                // As in the one-off table, a parse failure of trade_info is logged and leaves the
                // order and transaction ids null.
                val tradeMap = runCatching {
                    result.callBackInfo?.get("trade_info")
                        ?.let { json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), it) }
                }.onFailure {
                    KMPLog.debug(TAG, "Failed to parse callback trade info: ${it.message}")
                }.getOrNull()

                KMPLog.warning("CJPaymentChannel", "Payment successful: orderId=${tradeMap?.get("out_trade_no")}")

                PayResult.Success(
                    code = result.code,
                    orderId = tradeMap?.get("out_trade_no"),
                    transactionId = tradeMap?.get("trade_no")
                )
            }
            101 -> PayResult.Processing(
                code = result.code,
                message = result.callBackInfo?.toString()
            )
            // Here 105 is mapped to Failure as well, which is why a 105 callback is reported twice
            // on this path.
            102, 107, 105, 112 -> {
                KMPLog.debug("CJPaymentChannel", "Payment failed: code=${result.code}")
                PayResult.Failure(
                    code = result.code,
                    message = result.callBackInfo?.toString()
                )
            }
            109 -> PayResult.NetworkError(
                code = result.code,
                message = result.callBackInfo?.toString()
            )
            103 -> PayResult.Timeout(
                code = result.code,
                message = result.callBackInfo?.toString()
            )
            104 -> PayResult.Canceled(
                code = result.code,
                message = result.callBackInfo?.toString()
            )
            else -> null
        }
    }

    /**
     * Turns a PayResult into the caller-facing IAPError. Every case except Success passes the
     * channel message along, and every case keeps the raw code as a string.
     */
    private fun toIapError(result: PayResult): IAPError {
        val extra = mutableMapOf<String, String>().apply {
            // pay_type reads the shared field when this runs, so it reflects the latest onEvent
            // update, not a value fixed at transaction start.
            this["pay_type"] = payMethod
            // Ids are added only when present. A Success with a null orderId has no order_id key.
            if (result is PayResult.Success) {
                result.orderId?.let { this["order_id"] = it }
                result.transactionId?.let { this["transaction_id"] = it }
            }
        }

        return when (result) {
            is PayResult.Success -> IAPError(
                code = IAPErrorCode.SUCCESS,
                extra = extra,
                channelErrorCode = result.code.toString()
            )
            is PayResult.Processing -> IAPError(
                code = IAPErrorCode.QUERY_PENDING,
                extra = extra,
                channelErrorCode = result.code.toString(),
                channelErrorMessage = result.message
            )
            is PayResult.Failure -> IAPError(
                code = IAPErrorCode.CHANNEL_PAYMENT_FAILURE,
                extra = extra,
                channelErrorCode = result.code.toString(),
                channelErrorMessage = result.message
            )
            is PayResult.NetworkError -> IAPError(
                code = IAPErrorCode.NO_NETWORK_ERROR,
                extra = extra,
                channelErrorCode = result.code.toString(),
                channelErrorMessage = result.message
            )
            is PayResult.Timeout -> IAPError(
                code = IAPErrorCode.RESULT_FETCH_TIMEOUT,
                extra = extra,
                channelErrorCode = result.code.toString(),
                channelErrorMessage = result.message
            )
            is PayResult.Canceled -> IAPError(
                code = IAPErrorCode.PURCHASE_CANCELLED,
                extra = extra,
                channelErrorCode = result.code.toString(),
                channelErrorMessage = result.message
            )
        }

    }

    private companion object {
        const val TAG = "CJPaymentChannel"
        /**
         * Used both to read the method from SDK callback info and as the key for it in the
         * IAPError extras.
         */
        const val KEY_PAYMENT_METHOD = "tt_cj_pay_payment_method"
    }
}
