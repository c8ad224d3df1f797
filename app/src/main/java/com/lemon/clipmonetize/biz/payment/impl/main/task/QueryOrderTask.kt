/*
 * Checks a payment order's status with the server by posting the same query until the order counts
 * as paid, a non-retryable failure occurs, or a time budget runs out. execute validates the order
 * id, resolves the request path, builds the parameters and hands them to
 * pollWithExponentialBackoff. That method calls executePollingRequest once per attempt under a
 * 3-second timeout, and calls handleRetry between attempts to wait. execute resets retryCount and
 * netMetrics; logId is overwritten by each parsed response. These fields feed the result extras
 * and createReporter, so the reporter reflects the most recent execute call.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.IExtendApi
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.QueryOrderStatusReporter
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.PaymentTask
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.clipmonetize.infra.utils.ResponseData
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.clipmonetize.infra.utils.parseResponse
import com.lemon.lv.clipmonetize.data.postWithStat
import com.lemon.lv.clipmonetize.nqe.NetMetrics
import com.lemon.lv.clipmonetize.nqe.buildReportMap
import com.lemon.lv.clipmonetize.nqe.fillRequestInfo
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.get

/**
 * 查询订单状态 Task
 */
class QueryOrderTask : PaymentTask {

    /**
     * DEFAULT_POLL_INTERVAL_MS is not a wait used on its own: it caps each backoff delay when no
     * fixed interval is configured. DEFAULT_MAX_POLL_DURATION_MS applies when the payment info
     * gives no positive maximum duration.
     */
    companion object {
        /** 默认请求超时时间（毫秒） */
        private const val DEFAULT_TIMEOUT_MS = 3000L

        /** 最大间隔 */
        private const val DEFAULT_POLL_INTERVAL_MS = 20_000L

        /** 初始延迟（毫秒） */
        private const val INITIAL_DELAY_MS = 1000L

        /** 默认的最大查询时长（毫秒） */
        private const val DEFAULT_MAX_POLL_DURATION_MS = 20_000L // 20 秒
    }

    /**
     * Serves both as the task name and as the source of every IAPError this task builds.
     */
    private val taskName = "query_order"

    /**
     * Holds the log id of the most recently parsed response and is copied into the result userInfo
     * and the reporter; it stays null until a response has been parsed.
     */
    private var logId: String? = null

    /**
     * Error sources inside the polling helpers use name, which resolves to the same value as
     * taskName.
     */
    override val name: String
        get() = taskName

    /** netMetrics: 每次请求的网络指标，用于构建上报字段 */
    private val netMetrics = mutableListOf<NetMetrics>()

    /** 总重试次数 */
    private var retryCount = 0

    /**
     * Both per-run fields are cleared first because the same task instance can be executed again,
     * and the extras below would otherwise include counts and metrics from earlier runs.
     */
    override suspend fun execute(context: FlowContext): PayResult {
        retryCount = 0 // 重置重试计数
        netMetrics.clear() // 清空网络指标列表

        val invoker = context.paymentInfo
        val orderId = invoker.orderInfo.orderId
        KMPLog.w(
            "Commerce.Pay.QueryOrderTask",
            "QueryOrderTask start: orderId=$orderId, appId=${KMPAppContext.appContext.versionCode}, forceSuccess=${context.forceSuccess}"
        )

        // 如果 orderId 为空，直接返回参数错误
        if (orderId.isNullOrEmpty()) {
            // No request is sent in this case, so retryCount stays 0 and userInfo carries the
            // placeholder order id instead of a log id or path.
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.PARAMETER_ERROR,
                    domain = ErrorDomain.CLIENT,
                    source = taskName
                ),
                userInfo = mutableMapOf("order_id" to "unknown")
            )
        }

        // Any exception from building the path, the parameters or the polling loop ends in the
        // catch below as UNKNOWN_ERROR, instead of propagating out of the task.
        try {
            val path = resolvePath(context)
            // 2. 构建请求参数
            val appContext = KMPAppContext.appContext
            // trade_ver falls back to "v1" when the payment info has no tradeVersion.
            val params = mapOf(
                "app_id" to appContext.versionCode,
                "order_id" to orderId,
                "language" to appContext.channel(),
                "trade_ver" to (invoker.tradeVersion ?: "v1")
            )

            // 3. 扩展点处理
            val extendHandler: IExtendApi? = GlobalDIContainer.get()
            // If the extension returns a map, it fully replaces params as the request body. If no
            // extension is registered or it returns null, the plain params are posted.
            val reportParams =
                extendHandler?.buildReportData(invoker, params)
                    ?: params


            // Captured just before polling starts, so the reported total duration includes every
            // request, timeout and backoff wait.
            val queryOrderRequestCostTime = System.currentTimeMillis()
            // 4. 执行轮询逻辑
            val polled = pollWithExponentialBackoff(context, reportParams, orderId, path)
            // 更新结果中的日志 ID 与路径信息
            val payResult = polled.copy(
                userInfo = polled.userInfo + mapOf("log_id" to logId.orEmpty(), "path" to path)
            )

            // 添加查询的重试次数与耗时
            return payResult.copy(
                error = payResult.error.copy(
                    extra = payResult.error.extra + buildMap {
                        // retryCount counts only requests whose post returned a response; attempts
                        // that threw or timed out before a response arrived are not included.
                        put("query_order_request_total_retry_count", retryCount.toString())
                        put(
                            "query_order_request_total_duration",
                            (System.currentTimeMillis() - queryOrderRequestCostTime).toString()
                        )
                        // 添加网络指标
                        netMetrics.buildReportMap("query_order").forEach { (k, v) -> put(k, v.toString()) }
                    }
                )
            )
        } catch (e: Exception) {
            // 构建异常错误
            val error = IAPError(
                code = IAPErrorCode.UNKNOWN_ERROR,
                domain = ErrorDomain.CLIENT,
                message = e.message,
                source = taskName,
                channelErrorMessage = "exception in json"
            )

            // This path also adds log_id and path, so the error result carries the same userInfo
            // keys as a completed poll.
            return PayResult(
                error = error,
                userInfo = mutableMapOf("order_id" to orderId).apply {
                    put("log_id", logId.orEmpty())
                    put("path", resolvePath(context))
                }
            )
        }
    }

    /**
     * 解析最终使用的请求路径。
     *
     * - 非 debug：优先使用扩展点构建的路径
     * - debug 或扩展点未返回有效路径：沿用当前配置的路径
     */
    private fun resolvePath(context: FlowContext): String {
        // In debug builds the configured path is used as is and the extension is never consulted.
        return if (KMPAppContext.appContext.isDebug) {
            context.config.queryOrderPath
        } else {
            // The extension builds the path from the payment info and the configured path; a null,
            // empty or blank answer falls back to the configured path.
            val extendedPath = GlobalDIContainer.get<IExtendApi>()
                ?.buildOrderDescription(context.paymentInfo, context.config.queryOrderPath)
            if (!extendedPath.isNullOrBlank()) {
                extendedPath
            } else {
                context.config.queryOrderPath
            }
        }
    }

    /**
     * 判断任务是否可用
     */
    override fun isApplicable(context: FlowContext): Boolean {
        // 支持强制轮询
        if (context.forceQueryOrder) {
            // A forced query runs regardless of build type or payment kind.
            return true
        }

        // 非 Debug、非 ACA 订阅、无内嵌收银台代理，且不是 Android 上的一次性 V2 订阅时不轮询
        val debug = KMPAppContext.appContext.isDebug
        // Outside debug, the task runs only for an ACA subscription, when an embedded cashier
        // delegate is present, or for a one-off V2 subscription on Android. In debug builds every
        // order is queried.
        if (!debug
            && !context.paymentInfo.isAcaSubscription()
            && (context.paymentInfo
                .preOrderCallParams?.embeddedCashierDelegate == null
                    && !(KMPAppContext.appContext.isAndroid && context.paymentInfo.isOneOffV2Subscription()))
        ) {
            return false
        }
        return true
    }

    /**
     * logId and retryCount are read at call time, so this reflects the last execute run only if it
     * is called after execute.
     */
    override fun createReporter(context: FlowContext, e: IAPError?): PaymentFlowReporter =
        QueryOrderStatusReporter(context, e, name, logId.orEmpty(), retryCount)

    /**
     * 执行单次轮询请求
     *
     * 1. 发送请求
     * 2. 解析响应数据
     * 3. 根据订单状态判断返回
     */
    private suspend fun executePollingRequest(
        context: FlowContext,
        params: Map<String, Any?>,
        path: String
    ): PollResult {
        // Any exception in sending, metric filling, event reporting or response parsing is caught
        // below and turned into a retryable result.
        return try {
            // The metric entry is added before the request, so an attempt that throws still leaves
            // an entry, which fillRequestInfo has not filled.
            val netMetric = NetMetrics().also {
                netMetrics.add(it)
            }
            val netReqStart = System.currentTimeMillis()
            // 1. 构建http对象
            val httpClient: IHttpClient = KMPHttpClient.createHttpClient()
            // 将请求参数转换为 JSON
            val body: Any? = params
            // params is a non-null map here, so a plain Map<String, Any?> reaches the last branch
            // and is serialised by mapToJsonObject.
            val bodyJson: JsonElement = when (body) {
                null -> JsonNull
                is JsonElement -> body
                is Number -> JsonPrimitive(body)
                is Boolean -> JsonPrimitive(body)
                is String -> JsonPrimitive(body)
                is Array<*> -> body.arrayToJsonArray()
                is List<*> -> body.listToJsonArray()
                else -> params.mapToJsonObject()
            }
            // 2. 发送请求
            val netRsp: HttpResponse = httpClient.postWithStat(
                path,
                bodyJson.toString()
            )
            // Incremented only once postWithStat returns, so the count is of answered requests.
            retryCount++
            netMetric.fillRequestInfo(
                path, netReqStart, System.currentTimeMillis(),
                netRsp
            )

            // 3. 上报
            val extendHandler: IExtendApi? = GlobalDIContainer.get()
            // The raw response body goes to the extension on every attempt, before it is parsed
            // and whatever the order status.
            extendHandler?.reportEvent(netRsp.data, context.paymentInfo)

            // 4. 解析响应
            val responseData: ResponseData = parseResponse(netRsp.data)
            // Overwritten on every parsed response, so the value kept is that of the last attempt
            // that got this far.
            logId = responseData.logId
            // The branch is chosen from the order status held in the flow context's payment info,
            // not from a field of responseData. Upper-casing with Locale.ROOT makes "shipped"
            // match "SHIPPED" regardless of the device locale.
            return when (context.paymentInfo.orderInfo.orderStatus?.uppercase(Locale.ROOT)) {
                "SUCCESS", "SHIPPED" ->
                    // 已支付状态
                    PollResult(
                        success = true,
                        responseData = responseData,
                        iapError = IAPError(IAPErrorCode.SUCCESS, source = name)
                    )

                "INIT", "PROCESSING" -> {
                    // 订单初始化或处理中，需要继续轮询
                    KMPLog.info(
                        "Commerce.Pay.QueryOrderTask",
                        "Order id ${context.paymentInfo.orderInfo.orderId}, status ${context.paymentInfo.orderInfo.orderStatus}, continue polling..."
                    )
                    // shouldRetry = true makes the loop wait and poll again; QUERY_PENDING with
                    // the server retCode is kept so the caller can see why polling continued.
                    PollResult(
                        success = false,
                        shouldRetry = true,
                        responseData = responseData,
                        iapError = IAPError(
                            code = IAPErrorCode.QUERY_PENDING,
                            domain = ErrorDomain.CLIENT,
                            message = "query order pending",
                            source = name,
                            channelErrorCode = responseData.retCode
                        )
                    )
                }

                else -> {
                    // Any other status, including null, ends polling. A successful HTTP response
                    // yields a CLIENT-domain failure with the server's retCode and errMsg. A
                    // failed response yields a NETWORK-domain failure with the HTTP status code.
                    if (netRsp.isSuccess) {
                        KMPLog.d(
                            "Commerce.Pay.QueryOrderTask",
                            "query order unexpected status=${context.paymentInfo.orderInfo.orderStatus}" +
                                    " ret=${responseData.retCode} errmsg=${responseData.errMsg} orderId=${context.paymentInfo.orderInfo.orderId}"
                        )
                        // 其他状态，停止查询并返回失败
                        PollResult(
                            success = false,
                            shouldRetry = false,
                            responseData = responseData,
                            iapError = IAPError(
                                code = IAPErrorCode.QUERY_FAILURE,
                                domain = ErrorDomain.CLIENT,
                                message = "query order failure",
                                source = name,
                                channelErrorCode = responseData.retCode,
                                channelErrorMessage = responseData.errMsg
                            )
                        )
                    } else {
                        // 请求失败
                        PollResult(
                            success = false,
                            shouldRetry = false,
                            responseData = responseData,
                            iapError = IAPError(
                                code = IAPErrorCode.QUERY_FAILURE,
                                domain = ErrorDomain.NETWORK,
                                source = name,
                                channelErrorCode = netRsp.statusCode.toString(),
                                channelErrorMessage = netRsp.message
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are treated as transient, so the loop keeps polling until the time budget
            // is used up.
            KMPLog.exception("Network abnormality, continue polling...", e)
            return PollResult(
                success = false,
                shouldRetry = true,
                exceptionMessage = e.message,
            )
        }
    }

    /**
     * 处理重试延迟
     * 计算并等待下一次轮询
     *
     * @param startTime 查询开始时间
     * @param currentDelay 当前延迟时间
     * @param maxDurationMs 最大持续时间
     * @param pollIntervalMs 固定轮询间隔
     * @return 下次应使用的延迟时间
     */
    private suspend fun handleRetry(
        startTime: Long,
        currentDelay: Long,
        maxDurationMs: Long,
        pollIntervalMs: Long?
    ): Long {
        // Elapsed time covers requests as well as waits, so remainingTime can already be zero or
        // negative, in which case no wait happens.
        val remainingTime = maxDurationMs - (System.currentTimeMillis() - startTime)
        // 延迟不超过剩余时间
        val rawDelay = if (pollIntervalMs != null) {
            // A configured fixed interval is used directly, bounded only by the remaining time and
            // not by the 20-second cap.
            minOf(pollIntervalMs, remainingTime)
        } else {
            // With no fixed interval, the delay is the smallest of the backoff value, the
            // remaining time and 20000 ms.
            minOf(currentDelay, minOf(remainingTime, DEFAULT_POLL_INTERVAL_MS))
        }

        // Skipping non-positive delays lets the loop reach its elapsed-time check at once and
        // stop.
        if (rawDelay > 0) {
            delay(rawDelay)
        }
        // 有固定间隔时沿用，否则指数退避（不超过最大间隔）
        return pollIntervalMs ?: (currentDelay * 2).coerceAtMost(DEFAULT_POLL_INTERVAL_MS)
    }

    /**
     * 指数退避轮询，带最大持续时间控制
     *
     * @param context 流程上下文
     * @param params 请求参数
     * @param orderId 订单ID
     * @return 处理后的 PayResult
     */
    private suspend fun pollWithExponentialBackoff(
        context: FlowContext,
        params: Map<String, Any?>,
        orderId: String,
        path: String
    ): PayResult {
        val paymentInfo = context.paymentInfo
        val startTime = System.currentTimeMillis()
        // A null, zero or negative configured duration falls back to 20000 ms.
        val maxDurationMs = paymentInfo.queryMaxDurationMs
            ?.takeIf { it > 0 }
            ?: DEFAULT_MAX_POLL_DURATION_MS
        // A null, zero or negative interval becomes null, which selects exponential backoff in
        // handleRetry.
        val pollIntervalMs = paymentInfo.queryPollIntervalMs
            ?.takeIf { it > 0 }
        // 记录初始配置
        KMPLog.w(
            "Commerce.Pay.QueryOrderTask",
            "pollWithExponentialBackoff: orderId=$orderId, maxPollDurationMs=$maxDurationMs, fixedPollIntervalMs=$pollIntervalMs"
        )

        // Keeps the last attempt's response so the timeout error can carry its retCode and errMsg.
        // A timed-out or throwing attempt sets it back to null.
        var responseData: ResponseData? = null
        var retryDelayMs = INITIAL_DELAY_MS

        // The loop exits only by returning on success or a non-retryable result, or by breaking
        // once the elapsed time reaches maxDurationMs.
        while (true) {
            val currentElapsed = System.currentTimeMillis() - startTime

            // 检查是否已超时
            if (currentElapsed >= maxDurationMs) {
                break
            }

            // 执行轮询请求（带超时控制）
            val pollResult = withTimeoutOrNull(DEFAULT_TIMEOUT_MS) {
                // Each request gets at most DEFAULT_TIMEOUT_MS; if that passes, the null result is
                // turned into a retryable PollResult without response data.
                executePollingRequest(
                    context = context,
                    params = params,
                    path = path
                )
            } ?: run {
                // 单次轮询请求超时
                KMPLog.info(
                    "Commerce.Pay.QueryOrderTask",
                    "Single query order request timeout after ${DEFAULT_TIMEOUT_MS}ms"
                )
                PollResult(
                    success = false,
                    shouldRetry = true
                )
            }

            // 更新响应数据
            responseData = pollResult.responseData
            // 处理成功情况
            if (pollResult.success) {
                // This result carries no userInfo of its own; execute adds log_id and path
                // afterwards.
                return PayResult(
                    error = IAPError(IAPErrorCode.SUCCESS, source = name)
                )
            }

            // 处理非重试情况（如失败）
            if (!pollResult.shouldRetry) {
                // Uses the error from the attempt when present, otherwise builds an UNKNOWN_ERROR
                // from whatever response data that attempt had.
                val error = pollResult.iapError ?: IAPError(
                    code = IAPErrorCode.UNKNOWN_ERROR,
                    domain = ErrorDomain.CLIENT,
                    source = name,
                    channelErrorCode = pollResult.responseData?.retCode,
                    channelErrorMessage = pollResult.responseData?.errMsg
                )
                return PayResult(
                    error = error,
                    userInfo = mutableMapOf("order_id" to orderId)
                )
            }

            // 处理重试延迟
            retryDelayMs = handleRetry(
                startTime = startTime,
                currentDelay = retryDelayMs,
                maxDurationMs = maxDurationMs,
                pollIntervalMs = pollIntervalMs
            )
        }

        // 构建超时错误
        val errorBuilder = IAPError(
            code = IAPErrorCode.QUERY_PENDING,
            domain = ErrorDomain.SERVER,
            source = name,
            channelErrorCode = responseData?.retCode,
            channelErrorMessage = responseData?.errMsg
        )

        // Running out of time is reported as QUERY_PENDING in the SERVER domain, because the order
        // was never seen in a final state.
        return PayResult(
            error = errorBuilder,
            userInfo = mutableMapOf("order_id" to orderId)
        )
    }

    /**
     * success = true stops polling as paid; success = false with shouldRetry = true waits and
     * polls again; success = false with shouldRetry = false stops with iapError.
     */
    private data class PollResult(
        val success: Boolean = false,
        val shouldRetry: Boolean = false,
        val exceptionMessage: String? = null,
        val responseData: ResponseData? = null,
        val iapError: IAPError? = null
    )
}
