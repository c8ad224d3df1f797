/*
 * Runs the create-order step of a payment flow when the order has no id yet. `execute` resets
 * per-run state, looks up `IExtendApi`, and then takes one of two branches: it either builds and
 * posts a create-order request through `handleCreateOrderProcess`, or hands off to the extend
 * API's `executeFlow` when order call params already exist. Each HTTP attempt goes through
 * `runOneAttempt`, wrapped either by `requestRetryWithLastResult` with a fixed 5000ms timeout or
 * by `requestWithCustomBackoff` when the quality-perf setting enables it. `retryCount`, `logId`,
 * `netMetrics`, `createOrderExtraInfo` and the perf fields are instance state written during
 * `execute` and read by `createReporter`, so the reporter reflects the latest run only when
 * created after it.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionScenario
import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.biz.payment.api.data.PaymentTaskData
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpPaymentQualityPerf
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.IExtendApi
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.data.PaymentFlowDiagnostics
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.CreateOrderReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.PaymentTask
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.asJsonElement
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.clipmonetize.infra.utils.httpPost
import com.lemon.clipmonetize.infra.utils.parseResponse
import com.lemon.lv.clipmonetize.nqe.NetMetrics
import com.lemon.lv.clipmonetize.nqe.buildReportMap
import com.lemon.lv.clipmonetize.nqe.fillRequestInfo
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.requestRetryWithLastResult

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

import org.koin.core.component.get

/**
 * Create-order task whose mutable fields are reset at the start of every `execute`; a single
 * instance must not run two flows at once, since they would share these fields.
 */
class CreateOrderTask : PaymentTask {

    companion object {
        private const val TAG = "Commerce.Pay.CreateOrderTask"
        /**
         * Key in `createOrderExtraInfo`: true when the extend API's `executeFlow` branch ran,
         * false when a new order request was built here.
         */
        private const val ORDER_EXIST = "order_exist"
    }

    /**
     * Used as the `source` of every `IAPError` this task builds, and passed to the reporter.
     */
    override val name: String = "create_order"
    /**
     * Counts request attempts, not only retries, because `runOneAttempt` increments it before
     * every call. One successful first request leaves it at 1, and three timed-out attempts leave
     * it at 3.
     */
    private var retryCount: Int = 0
    /**
     * Set from the parsed response's log id; stays null when no response was parsed, and is
     * reported as "" in that case.
     */
    private var logId: String? = null
    /**
     * One `NetMetrics` entry per attempt, in call order; later folded into the extra map under the
     * "create_order" prefix by `buildReportMap`.
     */
    private val netMetrics = mutableListOf<NetMetrics>()

    // create-order 阶段的上报字段
    private val createOrderExtraInfo = mutableMapOf<String, Any>()

    // 每次请求尝试的耗时（仅在 perf.enableRequestTimeoutConfig 开启时记录）
    private val requestAttemptCostsMs = mutableListOf<Long>()

    /**
     * The task runs only while the order id is null or empty; once an order id is present, the
     * flow skips this step.
     */
    override fun isApplicable(context: FlowContext): Boolean {
        return context.paymentInfo.orderInfo.orderId.isNullOrEmpty()
    }

    override suspend fun execute(context: FlowContext): PayResult {
        // Every per-run field is cleared first because the instance keeps them between runs and
        // `createReporter` reads them afterward. Without this reset, a second run would continue
        // counting attempts from the previous one.
        retryCount = 0
        requestAttemptCostsMs.clear()
        perfTimeoutEnabled = false
        perfTimeoutMs = 0L
        // 重置日志ID
        logId = null
        createOrderExtraInfo.clear()
        netMetrics.clear()
        // Read once per run. A null value (settings lookup failed) makes `buildTimeoutConfig` fall
        // back to the legacy 5000ms timeout without custom backoff.
        val qualityPerf = obtainQualityPerfOrNull()
        val extendApi: IExtendApi? = GlobalDIContainer.get()
        KMPLog.warning(TAG, "create order start, target product: ${context.paymentInfo.productId}")

        // With no extend API, the method returns early; this result gets neither the order meta in
        // `userInfo` nor the merged extra fields added at the end of `execute`.
        if (extendApi == null) {
            KMPLog.debug(TAG, "IExtendApi implementation not found")
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.UNKNOWN_ERROR,
                    domain = ErrorDomain.CLIENT,
                    message = "extendApi is null",
                    source = name
                )
            )
        }

        val paymentInfo = context.paymentInfo
        // 记录订单信息到上下文
        paymentInfo.orderInfo = extendApi.orderInfo ?: paymentInfo.orderInfo

        val result = try {
            // Null or empty `orderInfoCallParams` means a new order must be created; any non-empty
            // value delegates the whole step to the extend API.
            if (paymentInfo.orderInfoCallParams.isNullOrEmpty()) {
                KMPLog.warning(TAG, "handleCreateOrderProcess")
                createOrderExtraInfo[ORDER_EXIST] = false
                handleCreateOrderProcess(context, qualityPerf)
            } else {
                // 如果订单已存在，执行 Extend API 流程
                KMPLog.warning(TAG, "handleOrderExistsProcess")
                createOrderExtraInfo[ORDER_EXIST] = true
                // A null result from `executeFlow` becomes an `UNKNOWN_ERROR` attributed to this
                // task.
                extendApi.executeFlow(context) ?: PayResult(
                    IAPError(code = IAPErrorCode.UNKNOWN_ERROR, message = "executeFlow returned no result", source = name)
                )
            }
        } catch (e: Exception) {
            // `handleCreateOrderProcess` catches its own errors from parameter building onward.
            // Exceptions reaching here therefore come from `executeFlow` or from code outside that
            // inner try, such as `resolveCreateOrderPath`.
            KMPLog.exception("Exception: ${e.message}", e)

            // 根据异常信息确定错误来源
            val errorSource = when {
                // Classification works by substring of the message: "parseCreateOrderResponse
                // failed" yields "parseCreateOrderResponse", while a null message falls through to
                // "createOrder".
                e.message?.contains("injectCreateOrderParams") == true -> "injectCreateOrderParams"
                e.message?.contains("parseCreateOrderResponse") == true -> "parseCreateOrderResponse"
                else -> "createOrder"
            }

            KMPLog.debug(
                TAG,
                "Exception in $errorSource: ${e.message}"
            )
            // This error's details go in `userInfo` rather than `extra`; `resolveCreateOrderPath`
            // is called again here and can itself throw.
            val jsonExtra: MutableMap<String, String> = mutableMapOf(
                "product_id" to paymentInfo.productId,
                "path" to resolveCreateOrderPath(context),
                "log_id" to (logId ?: ""),
                "error_source" to errorSource,
                "error_type" to (e::class.simpleName ?: "Unknown"),
                "stack_trace" to e.stackTraceToString().take(200) // 记录前200字符的堆栈信息
            )
            PayResult(
                error = IAPError(
                    code = IAPErrorCode.UNKNOWN_ERROR,
                    domain = ErrorDomain.CLIENT,
                    message = e.message,
                    source = name,
                    jsonExtra = "Error in $errorSource"
                ),
                userInfo = jsonExtra
            )
        }
        // Adds `order_id`, `subscribe_id` and `log_id` to every result, overriding earlier keys of
        // the same name. For example, a success `userInfo` holding `order_id` "unknown" ends with
        // "" when the order id is still null.
        val resultWithMeta = attachOrderMetaIfNeeded(context, result, logId)
        // 从 paymentInfo.reportData 复制 real_amount / real_origin_amount / real_currency
        for (key in listOf("real_amount", "real_origin_amount", "real_currency")) {
            // Only keys present in `reportData` are copied. The merge below adds the whole map to
            // `error.extra`, where `createOrderExtraInfo` wins on duplicate keys and every value
            // is turned into a string with `toString`.
            paymentInfo.reportData[key]?.let { createOrderExtraInfo[key] = it }
        }
        // 把 createOrderExtraInfo 写进 error.extra
        return resultWithMeta.copy(
            error = resultWithMeta.error.copy(extra = resultWithMeta.error.extra + createOrderExtraInfo.mapValues { it.value.toString() })
        )
    }

    /**
     * Builds request params and headers, sends the request with timeout and retry, parses the
     * response, checks `retCode`, runs the extend API hooks, and returns a success result carrying
     * task data. Every failure returns a `PayResult` instead of throwing, except errors from path
     * resolution above the try.
     */
    suspend fun handleCreateOrderProcess(context: FlowContext, perf: KmpPaymentQualityPerf?): PayResult {
        // Start point for `create_order_build_params_duration`, measured up to the moment the
        // request is about to be sent.
        val startTime = System.currentTimeMillis()
        val paymentInfo = context.paymentInfo
        // Resolved outside the try below, so an exception here propagates to `execute`'s catch
        // instead of being handled in this method.
        val createPath = resolveCreateOrderPath(context)

        // 检查产品ID是否存在
        if (paymentInfo.productId.isEmpty()) {
            KMPLog.debug(TAG, "product id is null, can't make order.")
            // An empty product id stops the step before any request is made, so `retryCount` stays
            // 0 and no net metrics are recorded.
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.PARAMETER_ERROR,
                    domain = ErrorDomain.SERVER,
                    source = name,
                    message = "product id is null, can't make order."
                ),
                userInfo = mutableMapOf(
                    "product_id" to paymentInfo.productId,
                    "path" to createPath
                )
            )
        }

        // Everything from parameter building to the success result is covered, so exceptions there
        // become `UNKNOWN_ERROR` results that carry the extra fields collected so far.
        try {
            // 新ACA架构使用 trade/init_trade 参数，旧流程保持原逻辑。
            val rawRequestParams: MutableMap<String, Any?> = if (shouldUseAca(paymentInfo)) {
                // The ACA branch sends the nested `product_infos`/`base_info`/`trade_info` shape;
                // the legacy branch sends a flat map.
                buildTradeInitParams(context).toMutableMap()
            } else {
                // The extend API receives the mutable map itself, so anything `reportFlowData`
                // adds or changes is sent with the request.
                buildRequestParams(context).toMutableMap().apply {
                    // 调用扩展API处理数据
                    val extendApi: IExtendApi? = GlobalDIContainer.get()
                    extendApi?.reportFlowData(this, paymentInfo)
                }
            }
            KMPLog.info(name, "Request params after: ${rawRequestParams.asJsonElement()}")

            // 构建请求头：edata + 预下单 requestHeader
            val headers = mutableMapOf<String, String>()
            try {
                // No header is added when the channel is null. Failures here are only logged, so a
                // header problem never fails order creation.
                val edata = context.environment.channel
                if (edata != null) {
                    headers["edata"] = edata
                    KMPLog.info(name, "Successfully added encrypted business data to request header")
                }
            } catch (e: Exception) {
                KMPLog.debug(name, "Failed to add encrypted business data to header: ${e.message}")
            }
            // Added after "edata", so a pre-order header with the same key replaces the channel
            // value.
            paymentInfo.preOrderCallParams?.requestHeader?.let {
                headers.putAll(it)
                KMPLog.info(name, "Added requestHeader to request: ${it.keys}")
            }

            KMPLog.info(
                name,
                "request path:$createPath, params: ${rawRequestParams.asJsonElement()}, headers: ${headers.asJsonElement()}"
            )

            // 发送创建订单请求：timeout + retry
            val timeoutConfig = buildTimeoutConfig(context, perf)
            // Must be set before any attempt, because `runOneAttempt` reads it to decide whether
            // to record attempt costs; `createReporter` reads it too.
            perfTimeoutEnabled = perf?.enableRequestTimeoutConfig ?: false
            // 3000 when the perf switch is on (from `buildTimeoutConfig`), otherwise 0 to mark the
            // legacy mode in reports.
            perfTimeoutMs = if (perfTimeoutEnabled) timeoutConfig.timeoutMs else 0L

            // Used only for the log line: 3000 with the perf switch on, 5000 otherwise.
            val effectiveTimeoutMs = if (perfTimeoutEnabled) timeoutConfig.timeoutMs else 5000L
            KMPLog.warning(
                TAG,
                "QPerf|#1 timeoutConfig enabled=$perfTimeoutEnabled timeoutMs=$effectiveTimeoutMs " +
                    "retryTimes=${timeoutConfig.retryTimes} customBackoff=${timeoutConfig.useCustomBackoff} " +
                    "(enabled=false uses legacy 5000ms + ChannelPayConfig retry + 2^count-second backoff)"
            )

            // Splits the timing: build duration ends here, and request duration starts here.
            val afterBuildParamsMs = System.currentTimeMillis()
            createOrderExtraInfo["create_order_build_params_duration"] = afterBuildParamsMs - startTime
            // 带 timeout + retry 的请求，返回 null 表示没有拿到响应
            val finalResponse: HttpResponse? = if (!timeoutConfig.useCustomBackoff) {
                // 旧逻辑：固定 5000ms 超时，交给 requestRetryWithLastResult 重试
                requestRetryWithLastResult(
                    maxAttempts = timeoutConfig.retryTimes,
                    // 判断 createOrder 是否失败
                    predicate = { response -> response == null || !response.isSuccess },
                ) {
                    // The legacy mode always uses 5000ms per attempt; the predicate treats a null
                    // (timed-out) or non-success response as a failed attempt.
                    runOneAttempt(createPath, rawRequestParams, headers, 5000L)
                }
            } else {
                // 自定义退避：backoffBaseMs × 2^(count-1)，上限 backoffMaxMs
                requestWithCustomBackoff(
                    count = timeoutConfig.retryTimes,
                    baseMs = timeoutConfig.backoffBaseMs,
                    maxMs = timeoutConfig.backoffMaxMs,
                ) {
                    // The custom mode is chosen exactly when the perf switch is on, using a 3000ms
                    // timeout per attempt and delays starting at 1000ms.
                    runOneAttempt(createPath, rawRequestParams, headers, timeoutConfig.timeoutMs)
                }
            }
            // 累计上报字段（retry 计数、耗时）
            createOrderExtraInfo["create_order_request_total_retry_count"] = retryCount
            // Covers every attempt plus any backoff delays, not only the last request.
            createOrderExtraInfo["create_order_request_total_duration"] = System.currentTimeMillis() - afterBuildParamsMs

            // 把本次下单的 NQE 网络指标并入 extra
            netMetrics.buildReportMap("create_order").forEach { (k, v) -> v?.let { createOrderExtraInfo[k] = it } }

            // A null response means every attempt timed out. This result sets no extra itself;
            // `execute` adds `createOrderExtraInfo` to it afterward.
            if (finalResponse == null || !finalResponse.isSuccess) {
                KMPLog.debug(
                    TAG, "Failed to create order: No response from server"
                )
                return PayResult(
                    error = IAPError(
                        code = IAPErrorCode.EMPTY_SERVER_DATA,
                        domain = ErrorDomain.NETWORK,
                        source = name,
                        message = finalResponse?.message,
                        jsonExtra = finalResponse?.data,
                        channelErrorCode = finalResponse?.statusCode?.toString(),
                    ),
                    userInfo = mutableMapOf("product_id" to paymentInfo.productId)
                )
            }

            KMPLog.info(TAG, "Raw response: ${finalResponse.data}")

            // 解析响应
            val responseData = parseResponse(finalResponse.data)
            // Stored as soon as parsing succeeds, so the `retCode` failure path and the later
            // catch can both report it. Parsing errors whose message names
            // `parseCreateOrderResponse` are labelled with that source in the catch.
            logId = responseData.logId

            // 检查订单创建是否成功
            if (responseData.retCode != "0") {
                KMPLog.debug(
                    name,
                    "Failed to create order: ${responseData.errMsg}, log_id: ${responseData.logId}"
                )
                // One specific non-zero `retCode` maps to `IAP_REGION_NOT_SUPPORTED`; every other
                // code except "0" maps to `ORDER_FAILURE`. The server's code is kept in
                // `channelErrorCode`.
                return PayResult(
                    error = IAPError(
                        code = if (responseData.retCode == "36010107") {
                            IAPErrorCode.IAP_REGION_NOT_SUPPORTED
                        } else {
                            IAPErrorCode.ORDER_FAILURE
                        },
                        source = name,
                        domain = ErrorDomain.SERVER,
                        message = responseData.errMsg,
                        extra = createOrderExtraInfo.mapValues { it.value.toString() },
                        jsonExtra = finalResponse.data,
                        channelErrorCode = responseData.retCode,
                    ),
                    userInfo = mutableMapOf(
                        "product_id" to paymentInfo.productId,
                        "path" to createPath,
                        "log_id" to (logId ?: "")
                    )
                )
            }

            // 处理扩展事件
            val extendApi: IExtendApi? = GlobalDIContainer.get()
            // Receives the raw response body, not the parsed data.
            extendApi?.logEvent(finalResponse.data, paymentInfo)

            // Shadows the field with a non-null copy for the success `userInfo`.
            val logId = this.logId ?: ""

            // Degrade/Crossgrade 场景 iap_only=true 时切换到 IAP 渠道
            val extApi: IExtendApi = GlobalDIContainer.get()
            // This check runs before the success log and `buildTaskData`, so both already report
            // the IAP channel when it applies.
            if (extApi.isOrderExpired(paymentInfo.orderInfo)) {
                paymentInfo.channelType = PaymentChannelType.IAP
                KMPLog.warning(
                    name,
                    "Degrade/Crossgrade scenario with iap_only=true, switching to IAP channel"
                )
            }

            // 判定订单是否有效
            val orderCheckApi: IExtendApi? = GlobalDIContainer.get()
            // `forceSuccess` is written on every success, so false (including when no extend API
            // is present) overwrites any earlier true on the shared context.
            val orderValid = orderCheckApi?.isOrderValid(paymentInfo.orderInfo) ?: false
            context.forceSuccess = orderValid
            KMPLog.warning(
                name,
                "create_order success: channelType=${paymentInfo.channelType.value}, changeType=${paymentInfo.orderInfo.changeType}, forceSuccess=${context.forceSuccess}"
            )

            // 返回成功结果（含 taskData）
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.SUCCESS,
                    source = name,
                    extra = createOrderExtraInfo.mapValues { it.value.toString() },
                ),
                userInfo = mutableMapOf(
                    "order_id" to (paymentInfo.orderInfo.orderId
                        ?: "unknown"),
                    "path" to createPath,
                    "log_id" to logId
                ),
                data = buildTaskData(paymentInfo)
            )

        } catch (e: Exception) {
            // 根据异常信息确定错误来源
            val errorSource = when {
                // Same message-based classification as in `execute`, applied to exceptions raised
                // inside this method's try.
                e.message?.contains("injectCreateOrderParams") == true -> "injectCreateOrderParams"
                e.message?.contains("parseCreateOrderResponse") == true -> "parseCreateOrderResponse"
                else -> "createOrder"
            }

            KMPLog.debug(
                TAG,
                "Exception in $errorSource: ${e.message}"
            )
            // `extra` holds only what was collected before the exception; `execute` merges the
            // full map again after this returns.
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.UNKNOWN_ERROR,
                    domain = ErrorDomain.CLIENT,
                    source = name,
                    message = e.message,
                    extra = createOrderExtraInfo.mapValues { it.value.toString() },
                    jsonExtra = "Error in $errorSource"
                ),
                userInfo = mutableMapOf(
                    "product_id" to paymentInfo.productId,
                    "path" to createPath,
                    "log_id" to (logId ?: ""),
                    "error_source" to errorSource,
                    "error_type" to (e::class.simpleName ?: "Unknown"),
                    "stack_trace" to e.stackTraceToString().take(200) // 记录前200字符的堆栈信息
                )
            )
        }
    }

    /**
     * Priority: no extend API or a debug build uses the configured path; otherwise ACA gets the
     * fixed trade path; otherwise the extend API supplies one. A debug build therefore uses the
     * configured path even when `shouldUseAca` is true.
     */
    private fun resolveCreateOrderPath(context: FlowContext): String {
        val extendApi: IExtendApi? = GlobalDIContainer.get()
        val isDebug = KMPAppContext.appContext.isDebug

        // release 分支：获取产品路径
        val createPath = when {
            extendApi == null || isDebug -> context.config.createOrderPath

            // 新ACA架构：固定走 trade/init_trade。
            shouldUseAca(context.paymentInfo) -> {
                "/commerce/v3/trade/init_trade"
            }

            else -> {
                // The product type and the pre-order group id (possibly null) select the path.
                val path = extendApi.getProductName(
                    context.paymentInfo.productType,
                    context.paymentInfo.preOrderCallParams?.groupId
                )
                // An empty or whitespace-only result falls back to the configured path.
                path.ifBlank {
                    KMPLog.verbose(
                        TAG,
                        "createPath: getProdPath is blank, fallback to createOrderPath=${context.config.createOrderPath}"
                    )
                    context.config.createOrderPath
                }
            }
        }

        return createPath
    }

    /**
     * Examples: `isAca` gives "aca"; a pre-order channel of "  " or null falls back to
     * `channelType.value`.
     */
    private fun resolvePayChannel(paymentInfo: PaymentInfo): String {
        // ACA 固定为 "aca"；否则优先预下单参数中的渠道，为空时回退到 channelType
        if (paymentInfo.isAca) {
            return "aca"
        }
        return paymentInfo.preOrderCallParams?.payChannel?.takeIf { it.isNotBlank() }
            ?: paymentInfo.channelType.value
    }

    /**
     * Returns null when the order has no usable cashier URL, QR code URL or pay params, so a
     * success result then carries no task data.
     */
    private fun buildTaskData(paymentInfo: PaymentInfo): PaymentTaskData? {
        val orderInfo = paymentInfo.orderInfo
        val hostedUrl = orderInfo.cashierUrl?.takeIf { it.isNotBlank() }
        val payParams = orderInfo.webPayParams?.takeIf { it.isNotBlank() }
        val qrCodeUrl = orderInfo.webQrCodeUrl?.takeIf { it.isNotBlank() }
        // The first non-blank field wins. With both `cashierUrl` and `webQrCodeUrl` set,
        // `actionType` is "hosted_page", yet the JSON below still includes `qrCodeUrl`.
        val actionType = when {
            hostedUrl != null -> "hosted_page"
            qrCodeUrl != null -> "qr_code"
            payParams != null -> "pay_params"
            else -> return null
        }
        // Blank order id, subscription id and URLs are left out; the session, product and channel
        // fields are always written.
        val taskDataValue = buildJsonObject {
            put("actionType", JsonPrimitive(actionType))
            put("sessionId", JsonPrimitive(paymentInfo.paymentSessionId))
            put("productId", JsonPrimitive(paymentInfo.productId))
            put("productType", JsonPrimitive(paymentInfo.productType.value))
            put("channelType", JsonPrimitive(paymentInfo.channelType.value))
            orderInfo.orderId?.takeIf { it.isNotBlank() }?.let { put("orderId", JsonPrimitive(it)) }
            orderInfo.subscriptionId?.takeIf { it.isNotBlank() }?.let {
                put("subscriptionId", JsonPrimitive(it))
            }
            hostedUrl?.let { put("cashierUrl", JsonPrimitive(it)) }
            orderInfo.cashierExpirationTime?.let {
                put("cashierExpirationTime", JsonPrimitive(it))
            }
            qrCodeUrl?.let { put("qrCodeUrl", JsonPrimitive(it)) }
            payParams?.let { put("payParams", JsonPrimitive(it)) }
        }
        // Serialized to a JSON string under a fixed "create_order" key.
        return PaymentTaskData(
            key = "create_order",
            value = taskDataValue.toString()
        )
    }

    /**
     * 发起一次 createOrder HTTP 请求，记录耗时与网络监控指标。
     * @return null 表示在 timeoutMs 内没有拿到响应
     */
    suspend fun runOneAttempt(
        path: String,
        params: Map<String, Any?>,
        headers: Map<String, String>,
        timeoutMs: Long
    ): HttpResponse? {
        // Incremented before the request, so timed-out attempts count too.
        retryCount++
        val metrics = NetMetrics()
        netMetrics.add(metrics)
        val attemptStartMs = System.currentTimeMillis()
        // On timeout the post is cancelled and null is returned; any other outcome is whatever
        // `httpPost` returns.
        val response = withTimeoutOrNull(timeoutMs) {
            httpPost(path, params, headers)
        }
        val attemptCostMs = System.currentTimeMillis() - attemptStartMs
        // Metrics are filled even for a null response, so every attempt appears in the report.
        metrics.fillRequestInfo(path, attemptStartMs, System.currentTimeMillis(), response)
        // Attempt costs are kept only in perf mode, so the reporter gets an empty list in legacy
        // mode.
        if (perfTimeoutEnabled) {
            requestAttemptCostsMs.add(attemptCostMs)
        }
        if (response == null) {
            KMPLog.info(
                TAG,
                "Single create order request timeout after ${timeoutMs}ms (attempt cost=${attemptCostMs}ms)"
            )
        }
        return response
    }

    /**
     * 最多请求 count 次，失败后按 baseMs × 2^(count-1) 退避（不超过 maxMs）；count <= 0 时只请求一次。
     */
    suspend fun requestWithCustomBackoff(
        count: Int,
        baseMs: Long,
        maxMs: Long,
        block: suspend () -> HttpResponse?
    ): HttpResponse? {
        // `count` 0 or negative still makes one attempt, with no delay and no exhaustion log.
        if (count <= 0) {
            return block()
        }
        var response: HttpResponse? = null
        var attempt = 0
        // Stops at the first non-null successful response; otherwise runs exactly `count`
        // attempts.
        while (attempt < count) {
            response = block()
            if (response != null && response.isSuccess) {
                break
            }
            attempt++
            if (attempt < count) {
                // `attempt` is the number of attempts already made. With base 1000 and max 8000
                // the delays are 1000, 2000, 4000, 8000, then min(16000, 8000) = 8000; no delay
                // follows the last attempt.
                val backoffMs = min(2.0.pow(attempt - 1).roundToLong() * baseMs, maxMs)
                KMPLog.info(TAG, "customBackoff fail, retry after ${backoffMs}ms (count=$attempt/$count)")
                delay(backoffMs)
            }
        }
        // Even after exhaustion, the last response (possibly a non-success one) is returned, so
        // the caller can report its status code and message.
        if (!(response != null && response.isSuccess)) {
            KMPLog.info(TAG, "customBackoff exhausted after $count attempts")
        }
        return response
    }

    /**
     * A failing settings read is logged and becomes null, which selects the legacy timeout and
     * retry behaviour.
     */
    private fun obtainQualityPerfOrNull(): KmpPaymentQualityPerf? {
        val result = runCatching {
            SettingsManager.obtain(KmpPaymentQualityPerf::class)
        }
        result.exceptionOrNull()?.let {
            KMPLog.verbose(TAG, "obtain KmpPaymentQualityPerf failed: ${it.message}")
        }
        return result.getOrNull()
    }

    /**
     * Case-insensitive: "TRUE" gives true, while "yes", "" or null give null, so the caller leaves
     * the field out.
     */
    private fun parseBooleanOrNull(value: String?): Boolean? {
        return when (value?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    /**
     * Order matters: `customParams` are added after the base fields and can overwrite `product_id`
     * or `pay_channel`, and a non-empty `extra` is written last.
     */
    private fun buildRequestParams(context: FlowContext): Map<String, Any?> {
        val paymentInfo = context.paymentInfo
        val params = mutableMapOf<String, Any?>()
        params["product_id"] = paymentInfo.productId
        params.putAll(buildBaseRequestParams(context))
        val preOrderParams = paymentInfo.preOrderCallParams
        if (preOrderParams != null) {
            preOrderParams.customParams?.let { params.putAll(it) }
            if (!preOrderParams.extra.isNullOrEmpty()) {
                params["extra"] = preOrderParams.extra
            }
        }
        return params
    }

    /**
     * The extend API decides when present; without it the `isAca` flag is used.
     * `buildTradeInitParams` chooses its ACA-specific fields from `isAca` directly, not from this
     * result.
     */
    private fun shouldUseAca(paymentInfo: PaymentInfo): Boolean {
        val extendApi: IExtendApi? = GlobalDIContainer.get()
        return extendApi?.shouldUseAca(paymentInfo) ?: paymentInfo.isAca
    }

    /**
     * Builds the flat legacy fields; debug and release builds send different sets.
     */
    private fun buildBaseRequestParams(context: FlowContext): Map<out String, Any?> {
        val params = mutableMapOf<String, Any?>()
        val paymentInfo = context.paymentInfo
        val isPreOrder = paymentInfo.preOrderCallParams?.isPreOrder == true
        if (!isPreOrder) {
            // Sent as "" when no pay channel is known; skipped for pre-orders unless the debug
            // branch below sets it.
            params["pay_channel"] = paymentInfo.preOrderCallParams?.payChannel ?: ""
        }
        if (!paymentInfo.preOrderCallParams?.scene.isNullOrEmpty()) {
            params["scene"] = paymentInfo.preOrderCallParams?.scene
        }
        paymentInfo.preOrderCallParams?.pmsTrade?.let { params["pms_trade"] = it }
        // Debug builds add `trade_type` and `benefit_target` and, whenever pre-order params exist,
        // overwrite `pay_channel` even for pre-orders; none of the release-only fields are sent.
        if (KMPAppContext.appContext.isDebug) {
            params["trade_type"] = paymentInfo.productType.value
            val preOrderParams = paymentInfo.preOrderCallParams
            if (preOrderParams != null) {
                params["pay_channel"] = preOrderParams.payChannel ?: ""
                if (!preOrderParams.benefitTarget.isNullOrEmpty()) {
                    params["benefit_target"] = preOrderParams.benefitTarget
                }
            }
        } else {
            val preOrderParams = paymentInfo.preOrderCallParams
            if (preOrderParams != null) {
                if (preOrderParams.isTrial != null) {
                    params["is_trial"] = preOrderParams.isTrial
                }
                if (!preOrderParams.groupId.isNullOrEmpty()) {
                    params["group_id"] = preOrderParams.groupId
                }
                if (preOrderParams.totalAmount != null) {
                    params["total_amount"] = preOrderParams.totalAmount
                }
                preOrderParams.isNative?.let { params["is_native"] = it }
                // A non-pre-order always sends `is_aca` (true or false); a pre-order sends it only
                // when true.
                if (!isPreOrder || preOrderParams.isAca) {
                    params["is_aca"] = preOrderParams.isAca
                }
                if (preOrderParams.tradeVer.isNotEmpty()) {
                    params["trade_ver"] = preOrderParams.tradeVer
                }
                if (preOrderParams.isPreOrder) {
                    params["is_pre_order"] = true
                }
                // A pre-order always sends `is_compensate_trade`, even as false; a normal order
                // sends it only when true.
                if (isPreOrder || preOrderParams.isCompensateTrade) {
                    params["is_compensate_trade"] = preOrderParams.isCompensateTrade
                }
                if (!preOrderParams.compensationPmsTrade.isNullOrBlank()) {
                    params["compensation_pms_trade"] = preOrderParams.compensationPmsTrade
                }
                // Both fields are sent for consumables even when their values are null.
                if (context.paymentInfo.productType == ProductType.consumables) {
                    params["goods_type"] = preOrderParams.goodsType
                    params["goods_id_str"] = preOrderParams.goodsIdStr
                }
            }
        }
        return params
    }

    /**
     * The retry count comes from the flow config in both modes. The perf mode uses a 3000ms
     * timeout with 1000ms to 8000ms backoff; the legacy mode uses 5000ms, and its backoff fields
     * are never read.
     */
    private fun buildTimeoutConfig(context: FlowContext, perf: KmpPaymentQualityPerf?): TimeoutCfg {
        val retryTimes = context.config.createOrderRetryTimes
        if (perf != null && perf.enableRequestTimeoutConfig) {
            return TimeoutCfg(3000L, retryTimes, 1000L, 8000L, true)
        }
        return TimeoutCfg(5000L, retryTimes, 0L, 0L, false)
    }

    /**
     * Turns string custom params into typed values. For example, `is_oneoff_v2` "True" with
     * `isNative` false gives `is_oneoff_v2` true and `is_native` false, while "false" leaves
     * `is_native` out.
     */
    private fun buildThirdPartyInfo(params: Map<String, String>, isNative: Boolean?): Map<String, Any> {
        val info = mutableMapOf<String, Any>()
        parseBooleanOrNull(params["is_agreement_v2"])?.let { info["is_agreement_v2"] = it }
        parseBooleanOrNull(params["is_compensate_trade"])?.let { info["is_compensate_trade"] = it }
        params["compensation_pms_trade"]?.takeIf { it.isNotBlank() }?.let {
            info["compensation_pms_trade"] = it
        }
        parseBooleanOrNull(params["is_oneoff_v2"])?.let { isOneOff ->
            info["is_oneoff_v2"] = isOneOff
            if (isOneOff && isNative != null) {
                info["is_native"] = isNative
            }
        }
        return info
    }

    /**
     * Builds the nested trade-init body, with ACA and third-party channels each getting their own
     * `trade_info` section.
     */
    suspend fun buildTradeInitParams(context: FlowContext): Map<String, Any?> {
        val paymentInfo = context.paymentInfo
        val appContext = KMPAppContext.appContext
        val preOrderParams = paymentInfo.preOrderCallParams
        val customParams: Map<String, Any?> = preOrderParams?.customParams ?: emptyMap()

        // ACA 下获取历史订阅信息，失败时回退为不可用
        val iapInfo: Map<String, Any?> = if (!paymentInfo.isAca) {
            emptyMap()
        } else {
            // Measures the history-subscription lookup, including failures, for diagnostics.
            val startMs = System.currentTimeMillis()
            try {
                // A failure to resolve the service or to fetch the history lands in the catch
                // below, so order creation continues with the unavailable default.
                val result = GlobalDIContainer.getKoin().get<IIosSubscriptionService>()
                    .getHistorySubscription(HistorySubscriptionScenario.PRE_ORDER)
                // Records the params and a "code:message" error string when present, along with
                // the elapsed time, into `reportData`.
                PaymentFlowDiagnostics.recordHistorySubscription(
                    paymentInfo.reportData,
                    result?.params,
                    result?.error?.let { "${it.code}:${it.message}" },
                    System.currentTimeMillis() - startMs
                )
                // A null result or null params yields the same "unavailable" map used in the
                // catch.
                result?.params ?: mapOf(
                    "ap_transaction_available" to false,
                    "ap_transaction_list" to emptyList<Any>()
                )
            } catch (e: Exception) {
                KMPLog.debug(name, "Failed to get history subscription params: ${e.message}")
                PaymentFlowDiagnostics.recordHistorySubscription(
                    paymentInfo.reportData,
                    null,
                    e::class.simpleName ?: "error",
                    System.currentTimeMillis() - startMs
                )
                mapOf(
                    "ap_transaction_available" to false,
                    "ap_transaction_list" to emptyList<Any>()
                )
            }
        }

        val iapRegion: String? = if (paymentInfo.isAca) {
            try {
                // The channel's app id becomes `iap_region`; an exception or a null or empty value
                // leaves it out of `acaInfo`.
                PaymentChannelManager.getChannel(paymentInfo.channelType)?.getAppId()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val acaInfo = mutableMapOf<String, Any?>()
        if (!iapRegion.isNullOrEmpty()) {
            acaInfo["iap_region"] = iapRegion
        }

        // `scene` defaults to "" so the key is always present.
        val baseInfo = mutableMapOf<String, Any?>(
            "scene" to (preOrderParams?.scene ?: ""),
            "app_id" to appContext.appId()
        )
        paymentInfo.tradeVersion?.takeIf { it.isNotBlank() }?.let { baseInfo["trade_ver"] = it }
        preOrderParams?.benefitTarget?.takeIf { it.isNotEmpty() }?.let { baseInfo["benefit_target"] = it }
        if (preOrderParams != null) {
            if (paymentInfo.isAca) {
                // ACA custom params are merged after `scene` and `app_id` and can replace them; a
                // non-blank pre-order `extra` is written afterward and wins over a custom "extra".
                baseInfo.putAll(customParams)
            }
            if (!preOrderParams.extra.isNullOrBlank()) {
                baseInfo["extra"] = preOrderParams.extra
            }
        }

        val productInfo = mutableMapOf<String, Any?>(
            "product_id" to paymentInfo.productId,
            "pms_trade" to (preOrderParams?.pmsTrade ?: customParams["pms_trade"] ?: "{}")
        )
        // `consumables_info` is attached only when at least one of the two fields is non-empty.
        if (paymentInfo.productType.isConsumables) {
            val consumablesInfo = mutableMapOf<String, Any?>()
            if (preOrderParams != null) {
                if (!preOrderParams.goodsIdStr.isNullOrEmpty()) {
                    consumablesInfo["consumables_id"] = preOrderParams.goodsIdStr
                }
                if (!preOrderParams.goodsType.isNullOrEmpty()) {
                    consumablesInfo["consumables_type"] = preOrderParams.goodsType
                }
            }
            if (consumablesInfo.isNotEmpty()) {
                productInfo["consumables_info"] = consumablesInfo
            }
        }
        // Called with an empty list when there are no accessory products.
        val productInfos = buildOrderProducts(
            productInfo,
            paymentInfo.preOrderCallParams?.accessoryProducts ?: emptyList()
        )

        val tradeInfo = mutableMapOf<String, Any?>(
            "trade_type" to paymentInfo.productType.value,
            "pay_channel" to resolvePayChannel(paymentInfo)
        )
        // ACA orders get both ACA and IAP sections; third-party orders get the third-party
        // section, built from custom params with null values dropped and the rest stringified;
        // other channels get neither.
        if (paymentInfo.isAca) {
            tradeInfo["cj_aca_info"] = acaInfo
            tradeInfo["cj_iap_info"] = iapInfo
        } else if (paymentInfo.channelType == PaymentChannelType.THIRD_PARTY) {
            tradeInfo["cj_third_party_info"] = buildThirdPartyInfo(customParams.filterValues { it != null }.mapValues { it.value.toString() }, preOrderParams?.isNative)
        }

        val params = mutableMapOf<String, Any?>(
            "product_infos" to productInfos,
            "base_info" to baseInfo,
            "trade_info" to tradeInfo
        )
        // `pms_extra` is copied to the top level only when present in the custom params.
        customParams["pms_extra"]?.let { params["pms_extra"] = it }
        return params
    }

    /**
     * Runs for every result passed to it; the three keys replace any values already in `userInfo`.
     */
    private fun attachOrderMetaIfNeeded(context: FlowContext, result: PayResult, logId: String?): PayResult {
        return result.copy(
            userInfo = result.userInfo + mapOf(
                "order_id" to (context.paymentInfo.orderInfo.orderId ?: ""),
                "subscribe_id" to (context.paymentInfo.orderInfo.subscriptionId ?: ""),
                "log_id" to (logId ?: "")
            )
        )
    }

    // 本次 perf.timeoutMs 实际取值，供 CreateOrderReporter 上报
    private var perfTimeoutMs: Long = 0L

    // perf.enableRequestTimeoutConfig 是否开启
    private var perfTimeoutEnabled: Boolean = false

    /**
     * Reads the run's state at creation time; the cost list is copied with `toList`, so clearing
     * it in the next `execute` does not change this reporter.
     */
    override fun createReporter(context: FlowContext, error: IAPError?): PaymentFlowReporter =
        CreateOrderReporter(
            context,
            error,
            name,
            logId ?: "",
            retryCount,
            context.paymentInfo.orderInfo.changeType,
            requestAttemptCostsMs.toList(),
            perfTimeoutMs,
        )

    /**
     * The backoff fields are read only when `useCustomBackoff` is true.
     */
    internal data class TimeoutCfg(
        val timeoutMs: Long,
        val retryTimes: Int,
        val backoffBaseMs: Long,
        val backoffMaxMs: Long,
        val useCustomBackoff: Boolean
    )
}
