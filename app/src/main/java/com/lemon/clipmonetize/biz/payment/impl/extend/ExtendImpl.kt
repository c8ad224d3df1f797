/*
 * Does the platform-specific work of a payment flow: it picks order endpoint paths per platform,
 * fills create-order request parameters, parses create-order and order-query responses into the
 * payment's order info, and runs the ACA unsign flow. The platform is read from KMPAppContext on
 * every call: web first, then Android, and any other platform is treated as iOS. Android one-off
 * V2 payments are a further case, chosen by shouldUseTradeInitApi. Create-order responses reach
 * parseCreateOrderResponse through logEvent and write order ids, pay params and extras onto
 * info.orderInfo. Query responses reach reportEvent, which merges the status fields that
 * isOrderValid and isOrderExpired read later.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionScenario
import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import com.lemon.clipmonetize.biz.payment.api.data.ChannelPayConfig
import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.OrderInfo
import com.lemon.clipmonetize.biz.payment.api.data.OrderInfoType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.payment.api.data.TradeQueryResponse
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.IExtendApi
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.data.PaymentFlowDiagnostics
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.utils.extractData
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.data.ResponseSerializer
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.get

/**
 * Holds no state of its own; every config and order-info object it returns is built fresh on each
 * call, so calls share only what callers store on PaymentInfo.
 */
object ExtendImpl : IExtendApi {
    /**
     * Picks the create-order path for a product, starting from the channel's createOrderPath and
     * overriding it by product type. For example, on Android an unauto_subsciption with goodsType
     * "" gets the v2 make_unauto_order path, a non-empty goodsType gets the v1 path, and
     * auto_subsciption keeps sign_and_pay.
     */
    override fun getProductName(productType: ProductType?, goodsType: String?): String {
        val config = this.getChannelConfig()
        var productName: String? = config.createOrderPath
        (config as? DomesticThirdPartyPathConfig)?.let {
            when (productType) {
                ProductType.auto_subsciption -> {}
                ProductType.consumables -> productName = it.getConsumablesPath()
                else -> {
                    productName = if (goodsType.isNullOrEmpty()) {
                        it.getUnautoSubscriptionPath()
                    } else {
                        it.getUnautoOrderPath()
                    }
                }
            }
        }
        (config as? iOSChannelPayConfig)?.let {
            when (productType) {
                ProductType.consumables -> productName = it.getConsumablesPath() ?: productName
                ProductType.unauto_subsciption -> productName = it.getUnautoOrderPath() ?: productName
                else -> {}
            }
        }
        // Never returns null; an absent path comes back as an empty string.
        return productName.orEmpty()
    }

    /**
     * Builds a new config on every call, chosen by platform. Web uses the THIRD_PARTY channel,
     * while Android and iOS use IAP. All three set a create retry count of 1 and a query retry
     * count of 10.
     */
    override fun getChannelConfig(): ChannelPayConfig {
        return if (isWebPlatform()) {
            ExtendImpl.WebChannelPayConfig(
                channelType = PaymentChannelType.THIRD_PARTY,
                createAutoOrderPath = "/commerce/v2/subscription/sign_and_pay",
                queryOrderPath = "/commerce/v1/subscription/query_order_status",
                createOrderRetryTimes = 1,
                queryOrderRetryTimes = 10,
                createOrderUnautoPath = "/commerce/v1/subscription/make_unauto_order",
                createOrderConsumablesPath = "/commerce/v1/purchase/make_order",
                unautoSubscriptionWithoutGroupPath = "/commerce/v2/subscription/make_unauto_order",
            )
        } else {
            val appContext = KMPAppContext.getAppContext()
            if (appContext.isAndroid()) {
                ExtendImpl.AndroidChannelPayConfig(
                    channelType = PaymentChannelType.IAP,
                    createAutoOrderPath = "/commerce/v2/subscription/sign_and_pay",
                    queryOrderPath = "/commerce/v1/subscription/query_order_status",
                    createOrderRetryTimes = 1,
                    queryOrderRetryTimes = 10,
                    createOrderUnautoPath = "/commerce/v1/subscription/make_unauto_order",
                    createOrderConsumablesPath = "/commerce/v1/purchase/make_order",
                    unautoSubscriptionWithoutGroupPath = "/commerce/v2/subscription/make_unauto_order",
                )
            } else {
                // iOS has its own create and query paths (iap/purchase and v3 query_trade) and no
                // without-group subscription path.
                ExtendImpl.iOSChannelPayConfig(
                    channelType = PaymentChannelType.IAP,
                    createOrderPath = "/commerce/v1/subscription/iap/purchase",
                    queryOrderPath = "/commerce/v3/trade/query_trade",
                    createOrderRetryTimes = 1,
                    queryOrderRetryTimes = 10,
                    createOrderUnautoPath = "/commerce/v1/subscription/make_unauto_order",
                    createOrderConsumablesPath = "/commerce/v1/purchase/make_order",
                )
            }
        }
    }

    /**
     * Each call returns a new ExtendOrderInfo instance.
     */
    fun createOrderInfo(): OrderInfo {
        return ExtendOrderInfo()
    }

    /**
     * The getter creates a fresh instance on every read, so values written to one read's result
     * are not seen through a later read of this property.
     */
    override val orderInfo: OrderInfo?
        get() = createOrderInfo()

    private fun isWebPlatform(): Boolean {
        // The comparison ignores case, so "Web" or "WEB" also count as web.
        return KMPAppContext.getAppContext().getNormalizedPlatform().equals("web", ignoreCase = true)
    }

    /**
     * Keeps the unauto and consumables paths beside the base ChannelPayConfig fields. It does not
     * implement DomesticThirdPartyPathConfig, which is how getProductName tells it apart.
     */
    private class iOSChannelPayConfig(
        channelType: PaymentChannelType,
        createOrderPath: String,
        queryOrderPath: String,
        createOrderRetryTimes: Int,
        queryOrderRetryTimes: Int,
        createOrderUnautoPath: String,
        createOrderConsumablesPath: String,
    ) : ChannelPayConfig(
        channelType,
        createOrderPath,
        queryOrderPath,
        createOrderRetryTimes,
        queryOrderRetryTimes
    ) {
        /**
         * Set only from the constructor and never reassigned inside this class.
         */
        private var unautoOrderPath: String? = createOrderUnautoPath

        private var consumablesPath: String? = createOrderConsumablesPath

        fun getUnautoOrderPath(): String? = unautoOrderPath
        fun getConsumablesPath(): String? = consumablesPath
    }

    /**
     * Passes createAutoOrderPath to the base as its create-order path, so auto subscriptions on
     * Android default to sign_and_pay.
     */
    private class AndroidChannelPayConfig(
        channelType: PaymentChannelType,
        createAutoOrderPath: String,
        queryOrderPath: String,
        createOrderRetryTimes: Int,
        queryOrderRetryTimes: Int,
        createOrderUnautoPath: String,
        createOrderConsumablesPath: String,
        unautoSubscriptionWithoutGroupPath: String
    ) : ChannelPayConfig(
        channelType,
        createAutoOrderPath,
        queryOrderPath,
        createOrderRetryTimes,
        queryOrderRetryTimes
    ), DomesticThirdPartyPathConfig {
        private var unautoOrderPath: String? = createOrderUnautoPath

        private var consumablesPath: String? = createOrderConsumablesPath

        private var unautoSubscriptionPath: String? = unautoSubscriptionWithoutGroupPath

        override fun getUnautoOrderPath(): String? = unautoOrderPath
        override fun getConsumablesPath(): String? = consumablesPath
        override fun getUnautoSubscriptionPath(): String? = unautoSubscriptionPath
    }

    /**
     * Holds the same paths as the Android config; it differs only in the channel type that
     * getChannelConfig passes in.
     */
    private class WebChannelPayConfig(
        channelType: PaymentChannelType,
        createAutoOrderPath: String,
        queryOrderPath: String,
        createOrderRetryTimes: Int,
        queryOrderRetryTimes: Int,
        createOrderUnautoPath: String,
        createOrderConsumablesPath: String,
        unautoSubscriptionWithoutGroupPath: String
    ) : ChannelPayConfig(
        channelType,
        createAutoOrderPath,
        queryOrderPath,
        createOrderRetryTimes,
        queryOrderRetryTimes
    ), DomesticThirdPartyPathConfig {
        private var unautoOrderPath: String? = createOrderUnautoPath

        private var consumablesPath: String? = createOrderConsumablesPath

        private var unautoSubscriptionPath: String? = unautoSubscriptionWithoutGroupPath

        override fun getUnautoOrderPath(): String? = unautoOrderPath
        override fun getConsumablesPath(): String? = consumablesPath
        override fun getUnautoSubscriptionPath(): String? = unautoSubscriptionPath
    }

    /**
     * Marks configs whose unauto, consumables and without-group subscription paths getProductName
     * should use; the Android and web configs both implement it.
     */
    private interface DomesticThirdPartyPathConfig {
        fun getUnautoOrderPath(): String?
        fun getConsumablesPath(): String?
        fun getUnautoSubscriptionPath(): String?
    }

    /**
     * Chooses which create-order report data to send. A null info returns defaultParams unchanged.
     * Web third-party orders that are not ACA, and Android one-off V2 orders, get a map holding
     * only order_id, which is null if defaultParams lacks it or is null. All other cases get
     * defaultParams as is.
     */
    override fun buildReportData(info: PaymentInfo?, defaultParams: Map<String, Any?>?): Map<String, Any?>? {
        if (info == null) return defaultParams
        return if (isWebPlatform() && info.channelType == PaymentChannelType.THIRD_PARTY && !info.isAcaSubscription()) {
            mapOf(
                "order_id" to defaultParams?.get("order_id")
            )
        } else if (shouldUseTradeInitApi(info)) {
            mapOf(
                "order_id" to defaultParams?.get("order_id")
            )
        } else {
            defaultParams
        }
    }

    /**
     * Returns true for ACA subscriptions, Android one-off V2 orders and web third-party orders,
     * and logs every input to that decision. For example, an Android auto subscription that is
     * neither ACA nor one-off V2 gives false.
     */
    override fun isPurchased(info: PaymentInfo): Boolean {
        val isWeb = isWebPlatform()
        val shouldUseTradeInitApi = shouldUseTradeInitApi(info)
        val result = info.isAcaSubscription() ||
            shouldUseTradeInitApi ||
            (isWeb && info.channelType == PaymentChannelType.THIRD_PARTY)
        // The log text names shouldUseTradeInitApi, but result is this method's combined decision.
        KMPLog.info(
            "ExtendImpl",
            "shouldUseTradeInitApi diagnostics: " +
                "result=$result, " +
                "isAcaTrade=${info.isAcaSubscription()}, " +
                "isWebPlatform=$isWeb, " +
                "currentPlatform=${KMPAppContext.getAppContext().getNormalizedPlatform()}, " +
                "channelType=${info.channelType}, " +
                "productType=${info.productType}, " +
                "preOrderPayChannel=${info.preOrderCallParams?.payChannel}, " +
                "isOneoffV2=${info.preOrderCallParams?.extraRequestParams?.get("is_oneoff_v2")}"
        )
        return result
    }

    /**
     * True only on Android and only for one-off V2 subscriptions. This flag switches
     * buildReportData, isPurchased and parseCreateOrderResponse to their one-off V2 handling.
     */
    private fun shouldUseTradeInitApi(paymentInfo: PaymentInfo): Boolean = KMPAppContext.getAppContext().isAndroid() &&
        paymentInfo.isOneOffV2Subscription()

    /**
     * Picks the order query path. A null info gives basePath, or "" if that is null, and ACA
     * always gets v3 query_trade. Web orders and Android consumables get the path for their
     * product type. Any other case, such as an Android auto subscription or a non-ACA iOS order,
     * falls back to basePath.
     */
    override fun buildOrderDescription(info: PaymentInfo?, basePath: String?): String {
        val defaultPath = basePath.orEmpty()
        if (info == null) return defaultPath
        if (info.isAcaSubscription()) {
            return "/commerce/v3/trade/query_trade"
        }
        if (isWebPlatform() &&
            info.channelType == PaymentChannelType.THIRD_PARTY) {
            return getQueryOrderPath(info.productType).takeIf { it.isNotBlank() } ?: defaultPath
        }
        return if (isWebPlatform() || (KMPAppContext.getAppContext().isAndroid() && info.productType == ProductType.consumables)) {
            getQueryOrderPath(info.productType).takeIf { it.isNotBlank() } ?: defaultPath
        } else {
            defaultPath
        }
    }

    /**
     * An exact, case-sensitive match, so null or "degrade" give false.
     */
    fun isDegradeCode(code: String?): Boolean {
        return code == "DEGRADE"
    }

    /**
     * Consumables use the purchase query path; every other product type, auto or not, uses the
     * subscription one.
     */
    fun getQueryOrderPath(productType: ProductType): String {
        return when (productType) {
            ProductType.consumables -> "/commerce/v1/purchase/query_order_status"
            else -> {
                "/commerce/v1/subscription/query_order_status"
            }
        }
    }

    /**
     * An order counts as expired when the change type that parseCreateOrderResponse copied from
     * subscription_change_info is the degrade code.
     */
    override fun isOrderExpired(orderInfo: OrderInfo): Boolean {
        return isDegradeCode(orderInfo.changeType)
    }

    /**
     * Valid only once the server reports the order paid (the statuses the order query counts as
     * success).
     */
    override fun isOrderValid(orderInfo: OrderInfo?): Boolean {
        // Matching ignores case through uppercase, so "shipped" passes. A null order or status
        // gives null, which is not in the set, so the result is false.
        return orderInfo?.orderStatus?.uppercase() in setOf("SUCCESS", "SHIPPED")
    }

    /**
     * Reads data.benefit_target.target_id. A missing key, or a root, data or benefit_target that is
     * not an object (JSON null included), gives null, but text that is not JSON, or a target_id of
     * the wrong JSON kind, throws.
     */
    private fun extractTargetId(info: String): String? {
        val rootObj = getJson().parseToJsonElement(info) as? JsonObject
        val dataObj = rootObj?.get("data") as? JsonObject
        val benefitTarget = dataObj?.get("benefit_target") as? JsonObject
        val targetId = benefitTarget?.get("target_id")?.jsonPrimitive?.content

        return targetId
    }

    // Reads data.cj_third_party_result.<field>; blank values and parse failures give null
    private fun extractOptionalCreateOrderField(responseJson: String, field: String): String? {
        // Any throw is caught and gives null, including data or cj_third_party_result not being an
        // object, or the field not being a primitive.
        return try {
            getJson().parseToJsonElement(responseJson).jsonObject["data"]
                ?.jsonObject
                ?.get("cj_third_party_result")
                ?.jsonObject
                ?.get(field)
                ?.jsonPrimitive
                ?.contentOrNull
                ?.takeIf { it.isNotBlank() }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Decodes a standard Response wrapper around data of the given serializer. Empty input logs a
     * warning and gives null without parsing. A decode failure is logged by both failure handlers
     * in turn, reported as an exception, and also gives null, so bad input never throws from here.
     */
    private fun <T> decodeResponse(json: String, serializer: KSerializer<T>): Response<T>? {
        if (json.isEmpty()) {
            KMPLog.warn("Commerce.Utils.", "error occurred when decodeResponse, json empty")
            return null
        }
        return runCatching {
            getJson().decodeFromString(ResponseSerializer(serializer), json)
        }.onFailure {
            KMPLog.error("Commerce.Utils.", "error occurred when decodeResponse: $json, $it")
        }.onFailure {
            KMPLog.error("Commerce.Utils.", "error occurred when decodeResponse: $json")
            KMPLog.exception("decodeResponse: ${it.message ?: json}", it)
        }.getOrNull()
    }

    /**
     * Handles only ACA unsign subscriptions; any other order type returns UNKNOWN_ERROR without
     * touching the order. The checks run in a fixed order (cj_aca_result, order info type,
     * order_id), so the first missing piece names the error. The order info is written only after
     * all three checks pass.
     */
    override suspend fun executeFlow(flowContext: FlowContext): PayResult {
        val paymentInfo = flowContext.paymentInfo

        if (paymentInfo.orderInfoType == OrderInfoType.AcaUnsignSubSubscription) {
            val orderInfoCallParams = paymentInfo.orderInfoCallParams
            // Text that does not parse, or a root that is not an object, becomes null here, which
            // the next step reports as invalid_cj_aca_result.
            val createOrderRespObj = orderInfoCallParams?.let {
                try {
                    getJson().parseToJsonElement(it) as? JsonObject
                } catch (e: Throwable) {
                    null
                }
            }

            val acaResultObj = createOrderRespObj?.get("cj_aca_result") as? JsonObject
                ?: return createParameterError("invalid_cj_aca_result")

            val extendOrderInfo = paymentInfo.orderInfo as? ExtendOrderInfo ?: return createParameterError("invalid_order_info")

            // order_id must be a JSON string; a number such as 123, or an empty string, is
            // rejected as invalid_order_id.
            val orderId = (createOrderRespObj?.get("order_id") as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.content
                ?.takeIf { it.isNotEmpty() }
                ?: return createParameterError("invalid_order_id")
            // The whole cj_aca_result object is serialized back to JSON text and stored as the
            // order's extra info.
            val orderInfo = getJson().encodeToString(JsonObject.serializer(), acaResultObj)
            extendOrderInfo.orderId = orderId
            extendOrderInfo.setExtraInfo(orderInfo)
            // Success carries the source create_order, the same source that createParameterError
            // uses.
            return PayResult(IAPError(IAPErrorCode.SUCCESS, source = "create_order"))
        }

        return PayResult(IAPError(IAPErrorCode.UNKNOWN_ERROR))
    }

    /**
     * A null payment info adds nothing.
     */
    override suspend fun reportFlowData(reportData: MutableMap<String, Any?>, paymentInfo: PaymentInfo?) {
        paymentInfo?.let { injectCreateOrderParams(reportData, it) }
    }

    /**
     * Fills create-order request parameters in place. sku_id is added only when non-empty, and
     * consumables always get goods_type and goods_id_str, with "" for a missing value. app_id is
     * skipped only when skipAppId is exactly true, while aid always carries the app id.
     */
    suspend fun injectCreateOrderParams(params: MutableMap<String, Any?>, info: PaymentInfo) {
        val skuId = info.skuId
        val appContext = KMPAppContext.getAppContext()
        if (skuId.isNotEmpty()) {
            params["sku_id"] = skuId
        }
        if (info.productType.isConsumables()) {
            params["goods_type"] = info.preOrderCallParams?.goodsType ?: ""
            params["goods_id_str"] = info.preOrderCallParams?.goodsIdStr ?: ""
        }
        if (info.preOrderCallParams?.skipAppId != true) {
            params["app_id"] = appContext.getAppId()
        }
        params["aid"] = appContext.getAppId()
        params["region"] = appContext.getRegion()
        params["device_id"] = appContext.getDeviceId()
        // Every platform except iOS stops after the common fields.
        if (!KMPAppContext.getAppContext().isIOS()) {
            return
        }
        // The fetch is timed so that diagnostics get its duration in milliseconds.
        val startTime = com.lemon.clipmonetize.infra.utils.System.currentTimeMillis()
        val service = GlobalDIContainer.get<IIosSubscriptionService>()
        val result = service.fetchHistorySubscriptions(HistorySubscriptionScenario.PRE_ORDER)
        // Recorded even when the fetch returns null or an error; the error is flattened to
        // "code:message".
        PaymentFlowDiagnostics.recordHistorySubscription(
            info.diagnosticsParams,
            result?.params,
            result?.error?.let { "${it.code}:${it.message}" },
            com.lemon.clipmonetize.infra.utils.System.currentTimeMillis() - startTime
        )
        KMPLog.info("ExtendImpl", "try merge history transaction records for ios")
        // putAll runs last, so any key in the history params overwrites a value set above, such as
        // sku_id.
        result?.params?.let { params.putAll(it) }
    }

    /**
     * The event name is passed on unchanged as the create-order response text; a null payment info
     * does nothing.
     */
    override fun logEvent(eventName: String, paymentInfo: PaymentInfo?) {
        paymentInfo?.let { parseCreateOrderResponse(eventName, it) }
    }

    /**
     * Parses the create-order response into info.orderInfo. iOS decodes a TradeInitResponse, and
     * every other platform decodes an AndroidTradeResponse, whose data is used only when the
     * response reports success. Both branches end by logging the stored order id.
     */
    fun parseCreateOrderResponse(responseJson: String, info: PaymentInfo) {
        if (!KMPAppContext.getAppContext().isIOS()) {
            // A failed or unsuccessful decode leaves androidTradeResponse null. Each value below
            // then falls back to the raw JSON, and the order id is set to null.
            val parseResponse = decodeResponse(responseJson, AndroidTradeResponse.serializer())
            val androidTradeResponse = parseResponse?.takeIf { it.success() }?.data

            val enableOneOffOptimization = shouldUseTradeInitApi(info)

            // With one-off V2, a blank typed pay_params falls through to the raw field; without
            // it, only a null does. For example, a pay_params of "" gives null in the first case
            // and "" in the second.
            val payParams = if (enableOneOffOptimization) {
                androidTradeResponse
                    ?.cjThirdPartyResult
                    ?.payParams
                    ?.takeIf { it.isNotBlank() }
                    ?: extractOptionalCreateOrderField(responseJson, "pay_params")
            } else {
                androidTradeResponse?.cjThirdPartyResult?.payParams
                    ?: extractOptionalCreateOrderField(responseJson, "pay_params")
            }
            val qrCode = androidTradeResponse
                ?.cjThirdPartyResult
                ?.qrCode
                ?: extractOptionalCreateOrderField(responseJson, "qr_code")
            // Only one-off V2 reads a redirect URL from cj_third_party_result; otherwise it stays
            // null and can never become webPayParams.
            val redirectUrl = if (enableOneOffOptimization) {
                androidTradeResponse
                    ?.cjThirdPartyResult
                    ?.redirectUrl
                    ?.takeIf { it.isNotBlank() }
                    ?: extractOptionalCreateOrderField(responseJson, "redirect_url")
            } else {
                null
            }
            val pipoPayParams = androidTradeResponse?.pipoAggregatePayInfo?.payParams
                ?.takeIf { it.isNotBlank() }
            // For one-off V2 the order of preference is: redirect URL, then third-party pay
            // params, then the non-blank aggregate pay params, then the top-level pay_params. For
            // example, no redirect_url but a pay_params of "p" gives "p".
            val webPayParams = if (enableOneOffOptimization) {
                redirectUrl ?: payParams ?: pipoPayParams ?: androidTradeResponse?.pay_params
            } else {
                payParams ?: androidTradeResponse?.pay_params
            }
            val webQrCodeUrl = qrCode ?: androidTradeResponse?.code_img_url
            // Android one-off V2 tradeInit 成功响应下，order_id 与支付参数是后续支付流程的最小必需集。
            // 如果任意一个缺失或为空，立即终止当前支付链路，阻止进入后续流程。
            if (enableOneOffOptimization &&
                (androidTradeResponse?.order_id.isNullOrBlank() ||
                    webPayParams.isNullOrBlank())
            ) {
                throw IllegalStateException("parseCreateOrderResponse: Android one-off V2 order data is incomplete")
            }

            // When orderInfo is not an ExtendOrderInfo, the extras are skipped and an error is
            // logged, but the shared fields below are still written.
            if (info.orderInfo is ExtendOrderInfo) {
                val extendOrderInfo = (info.orderInfo as ExtendOrderInfo)
                extendOrderInfo.setExtraInfo(webPayParams)
                extendOrderInfo.setExtraTag(webQrCodeUrl)
                extendOrderInfo.setExtraValue(androidTradeResponse?.invoke_data)
            } else {
                KMPLog.error("ExtendImpl", "parseCreateOrderResponse: orderinfo is not ExtendOrderInfo")
            }

            // These writes run on every non-iOS path and overwrite earlier values, even with null.
            info.orderInfo.webPayParams = webPayParams
            info.orderInfo.webQrCodeUrl = webQrCodeUrl
            info.orderInfo.orderId = androidTradeResponse?.order_id
            // One-off V2 prefers subscription_id and falls back to subscribe_id; other orders read
            // subscribe_id only.
            info.orderInfo.subscriptionId = if (enableOneOffOptimization) {
                androidTradeResponse?.subscription_id ?: androidTradeResponse?.subscribe_id
            } else {
                androidTradeResponse?.subscribe_id
            }
            // This is the top-level redirect_url, not the one from cj_third_party_result used
            // above.
            info.orderInfo.redirectUrl = androidTradeResponse?.redirect_url
            // isOrderExpired reads this change type later.
            info.orderInfo.changeType = androidTradeResponse?.subscription_change_info?.change_type
        } else {
            val productType = info.productType
            KMPLog.info("ExtendImpl", "parseCreateOrderResponse product type: $productType")
            val parseResponse = decodeResponse(responseJson, TradeInitResponse.serializer())
            // ACA detection looks only at whether data carries cj_aca_result, not at the
            // response's success flag.
            val isAcaTrade = parseResponse?.data?.cj_aca_result != null
            // The amounts from the response are recorded next to the pre-order price, along with
            // the ACA result keys.
            PaymentFlowDiagnostics.recordCreateOrderResponse(
                info.diagnosticsParams,
                info.preOrderCallParams?.price,
                parseResponse?.data?.total_amount,
                parseResponse?.data?.real_amount,
                parseResponse?.data?.cycle_unit,
                parseResponse?.data?.cj_aca_result?.keys
            )
            if (info.orderInfo is ExtendOrderInfo) {
                val extendOrderInfo = (info.orderInfo as ExtendOrderInfo)
                // ACA results are stored as JSON text. Other orders store pay_params when it is
                // non-empty, and otherwise the value extractData gives for the whole response.
                if (isAcaTrade) {
                    extendOrderInfo.setExtraInfo(getJson().encodeToString(parseResponse?.data?.cj_aca_result))
                } else {
                    val payParams = parseResponse?.data?.pay_params
                    if (!payParams.isNullOrEmpty()) {
                        extendOrderInfo.setExtraInfo(parseResponse?.data?.pay_params)
                    } else {
                        extendOrderInfo.setExtraInfo(extractData(responseJson))
                    }
                }
            } else {
                KMPLog.error("ExtendImpl", "parseCreateOrderResponse: orderinfo is not ExtendOrderInfo")
            }
            if (isAcaTrade) {
                when (productType) {
                    ProductType.auto_subsciption -> {
                        // ACA auto subscriptions read their ids from the Response's response text
                        // instead of the typed data. A null text becomes "", which fails to parse
                        // and leaves both ids null.
                        val jsonObj = try {
                            getJson().parseToJsonElement(parseResponse?.response ?: "").jsonObject
                        } catch (e: Exception) {
                            null
                        }
                        // toString of a JSON string keeps its quotes, which the replace removes:
                        // "abc" becomes abc, and a number 123 becomes 123.
                        info.orderInfo.orderId = jsonObj?.get("order_id")?.toString()
                            ?.replace("\"", "")
                        info.orderInfo.subscriptionId = jsonObj?.get("subscription_id")?.toString()
                            ?.replace("\"", "")
                    }
                    ProductType.consumables, ProductType.unauto_subsciption -> {
                        info.orderInfo.orderId = parseResponse?.takeIf { it.success() }?.data?.order_id
                    }
                }
            } else {
                // Non-ACA consumables and unauto orders take order_id, while the other product
                // types take out_order_no and out_subscribe_id.
                when (productType) {
                    ProductType.consumables, ProductType.unauto_subsciption -> {
                        info.orderInfo.orderId = parseResponse?.takeIf { it.success() }?.data?.order_id
                    }
                    else -> {
                        // Each field is read only from a successful response, so an unsuccessful
                        // one leaves both ids null.
                        info.orderInfo.orderId = parseResponse?.takeIf { it.success() }?.data?.out_order_no
                        info.orderInfo.subscriptionId = parseResponse?.takeIf { it.success() }?.data?.out_subscribe_id
                    }
                }
            }
        }

        KMPLog.info("ExtendImpl", "parseCreateOrderResponse order id: ${info.orderInfo.orderId}")
    }

    /**
     * Merges an order-query response into the order info. The same text is decoded twice, as a
     * trade query and as an order query, so either shape is understood. Each field takes the first
     * non-null value from the trade query, the order query (status only) and the current value.
     * For example, a trade query with order_status null and status "SUCCESS" sets orderStatus to
     * SUCCESS, which isOrderValid accepts.
     */
    override fun reportEvent(responseJson: String, info: PaymentInfo?) {
        if (info == null) return
        val tradeResponse = decodeResponse(responseJson, TradeQueryResponse.serializer())
        val tradeQuery = tradeResponse?.takeIf { it.success() }?.data

        val orderQueryResponse = decodeResponse(responseJson, QueryOrderResponse.serializer())
        val orderQuery = orderQueryResponse?.takeIf { it.success() }?.data

        val externalOrderId =
            tradeQuery?.external_order_id
                ?: info.orderInfo.externalOrderId
        val orderId = tradeQuery?.order_id
            ?: info.orderInfo.orderId
        val orderStatus = tradeQuery?.order_status
            ?: tradeQuery?.status
            ?: orderQuery?.status
            ?: info.orderInfo.orderStatus
        info.orderInfo.externalOrderId = externalOrderId
        info.orderInfo.orderId = orderId
        info.orderInfo.orderStatus = orderStatus
        // The raw response is stored whether or not it reports success.
        info.orderInfo.queryOrderServerInfo = responseJson
        // targetId is replaced on every call, with null when the response has no benefit_target.
        // Unlike the decodes above, text that is not JSON throws here.
        info.orderInfo.targetId = extractTargetId(responseJson)
    }

    /**
     * Builds a client-side parameter error tagged create_order, with the given text as its
     * message. executeFlow uses it for each of its invalid-input exits.
     */
    private fun createParameterError(str: String): PayResult {
        val error = IAPError(
            code = IAPErrorCode.PARAMETER_ERROR,
            domain = ErrorDomain.CLIENT,
            message = str,
            source = "create_order"
        )
        return PayResult(error)
    }
}
