/*
 * Decides whether and when an SSEClient reconnects after an error, and also reconnects it when the
 * network returns after the client was closed. The client reports lifecycle calls here. onError
 * classifies the error, then executeReconnection asks shouldRetry for a RetryDecision. If a retry
 * is allowed, it launches a job on the shared scope that waits the decision's delay, checks the
 * network and calls connect with the client's URL. retryCount is the shared state: shouldRetry
 * increments it on each accepted retry and refuses once it reaches maxAttempts, while reset zeroes
 * it. bindClient must be called before any reconnect can reach a client, since every connect goes
 * through the nullable client.
 */
package com.mimenix.libsse.core.retry

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.extensions.ICancelable
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.libsse.core.SSEClient
import com.mimenix.libsse.core.SSEEvent
import com.mimenix.libsse.log.debug
import com.mimenix.libsse.log.error
import com.mimenix.libsse.log.info
import com.mimenix.libsse.log.warn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 基于指数退避的重试策略
 *
 * 实现带有网络感知的重试机制，能够根据错误类型智能决定重试行为
 * 当网络恢复时会自动尝试重连
 *
 * @property maxAttempts 最大重试次数
 * @property initialDelayMs 初始延迟时间（毫秒）
 * @property maxDelayMs 最大延迟时间（毫秒）
 */
class ExponentialBackoffRetryStrategy(
    private val maxAttempts: Int = DEFAULT_MAX_RETRIES,
    private val initialDelayMs: Long = 1000L,  // 1秒初始延迟
    private val maxDelayMs: Long = 30_000L     // 最大30秒延迟
) : RetryStrategy {
    
    // 当前重试次数
    private var retryCount = 0
    
    // 核心协程作用域，用于管理重连任务
    var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    // 绑定的SSE客户端实例
    var client: SSEClient? = null
    
    // 当前重连任务，用于控制重试生命周期
    var reconnectJob: Job? = null
    
    // 当前延迟时间（动态调整）
    private var currentDelayMs = initialDelayMs
    
    // 运行状态标志
    var running = true
    
    // 网络状态监听器
    private var networkListener: ICancelable? = null

    /**
     * The listener is registered at construction, so every instance watches the network until
     * stopReconnection is called with isReleaseNetwork true.
     */
    init {
        // 初始化网络状态变化监听
        networkListener = NetworkUtils.addNetworkListener { networkType ->
            "网络状态变化: ${NetworkUtils.isNetworkAvailable()}".debug()
            val isAvailable = NetworkUtils.isNetworkAvailable()
            // running is false only after onClosed. A closed client that sees the network come
            // back gets a fresh attempt budget and one direct connect, while a running client that
            // loses the network has its pending retry cancelled and its budget restored.
            if (!running && isAvailable) {
                reset() // 重置一次
                stopReconnection()
                // This connect bypasses shouldRetry, so it does not count toward maxAttempts.
                reconnectJob = scope.launch {
                    client?.getUrl()?.let { url ->
                        "网络恢复，尝试重连 $url".info()
                        client?.connect(url)
                    }
                }
            } else if (running && !isAvailable) {
                reset() // 重置一次
                stopReconnection()
            }
        }
    }

    /**
     * 客户端关闭时调用
     */
    override fun onClosed() {
        // Marking the strategy as not running is what lets the network listener reconnect on the
        // next change that finds the network available.
        this.running = false // 不运行
    }

    /**
     * Restores the full budget, so the next shouldRetry becomes attempt 1 with a 1000 ms delay.
     */
    fun reset() {
        this.running = true
        this.retryCount = 0
        this.currentDelayMs = initialDelayMs
    }
    
    /**
     * 连接成功时调用
     */
    override fun onConnected() {
        running = true
        // 重置所有计数
        reset()
        // Cancelling here stops an already scheduled retry from calling connect again after the
        // connection has succeeded.
        stopReconnection() // 停止可能存在的重连任务
    }
    
    /**
     * 绑定SSE客户端实例
     *
     * @param client SSE客户端实例
     */
    override fun bindClient(client: SSEClient) {
        this.client = client
    }
    
    /**
     * 处理接收到的事件（不处理事件，只用于接口实现）
     */
    override fun onEvent(event: SSEEvent) {
        // 不处理事件，只用于接口实现
    }
    
    /**
     * 处理连接关闭错误
     */
    override fun onError(error: Throwable) {
        // 构建标准错误信息
        val errorType = SSEErrorAnalyzer.classifyError(error)
        // Non-retryable errors end here without touching retryCount; shouldRetry classifies the
        // error again for the retryable ones.
        if (!errorType.shouldRetry()) {
            return
        }
        
        // 执行重连
        executeReconnection(error, errorType)
    }
    
    /**
     * 连接中时调用（不处理事件，只用于接口实现）
     */
    override fun onConnecting() {
        // 不处理事件，只用于接口实现
    }
    
    /**
     * 停止重连任务
     */
    override fun stopReconnection(isReleaseNetwork: Boolean) {
        reconnectJob?.cancel() // 停止可能存在的重连任务
        reconnectJob = null
        // Once the listener is released, network recovery no longer triggers reconnects for this
        // instance.
        if (isReleaseNetwork) {
            networkListener?.cancel() // 取消网络监听
            networkListener = null
        }
    }
    
    /**
     * 执行重连逻辑
     *
     * @param error 触发重连的异常
     * @param errorType 错误类型
     */
    fun executeReconnection(error: Throwable, errorType: SSEErrorType) {
        // 停止之前的重连任务
        reconnectJob?.cancel()

        // shouldRetry increments retryCount when it allows a retry, so each call here spends one
        // attempt even if the launched job later returns early.
        val retryDecision = shouldRetry(error)
        if (!retryDecision.shouldRetry) {
            "executeReconnection 不重连或达到最大重试次数".debug()
            return
        }

        // The scope has a SupervisorJob, so a failing reconnect job does not cancel the scope or
        // later jobs.
        reconnectJob = scope.launch {
            try {
                // 等待重连延迟时间
                delay(retryDecision.delayMs)
                // 检查网络状态
                ensureActive()
                // When the network is down the job ends without scheduling another try, and the
                // attempt already spent stays counted.
                if (!NetworkUtils.isNetworkAvailable()) {
                    "executeReconnection 网络不可用, 等待下次重试".warn()
                    return@launch
                }
                "executeReconnection[${retryDecision.delayMs}] 开始重连".info()

                // 发起重连
                client?.getUrl()?.let { url ->
                    client?.connect(url)
                }
            } catch (e: CancellationException) {
                // 协程被取消，这是正常行为，直接向上抛出不处理
                throw e
            } catch (e: Exception) {
                // 其他异常，记录日志
                "重连异常: ${e.message}".error()
                // 检查是否可以继续重试
                val currentErrorType = SSEErrorAnalyzer.classifyError(e)
                // Only executeReconnection calls shouldRetry, so a failure caught here counts
                // once toward maxAttempts.
                if (currentErrorType.shouldRetry()) {
                    // reconnectJob is still this job, so the nested call cancels it and launches a
                    // new one in the scope; the new job is not a child and keeps running.
                    executeReconnection(e, errorType)
                }
            }
        }
    }
    
    /**
     * 检查是否应该重试
     *
     * @param error 发生的异常
     * @param attempt 当前重试次数（由外部控制）
     * @return RetryDecision 对象
     */
    fun shouldRetry(
        error: Throwable,
        attempt: Int? = null,
    ): RetryDecision {
        // 分析错误并构建错误信息
        val errorType = SSEErrorAnalyzer.classifyError(error, attempt)
        val errorMessage = SSEErrorAnalyzer.buildErrorMessage(error, errorType)
        // 检查错误是否支持重试
        if (!errorType.shouldRetry()) {
            "shouldRetry 不支持重试: $errorType".debug()
            return RetryDecision.createNonRetryDecision(
                errorType = errorType,
                errorDescription = errorMessage
            )
        }

        // 达到最大重试次数，停止重连
        if (retryCount >= maxAttempts) {
            "shouldRetry 已达到最大重试次数(curr: $retryCount): $maxAttempts".debug()
            EnsureManager.a("已达到最大重试次数")
            // retryCount stays at maxAttempts, so every later error is refused until onConnected
            // or the network listener calls reset.
            return RetryDecision.createNonRetryDecision(
                errorType = errorType,
                errorDescription = "已达到最大重试次数: $maxAttempts"
            )
        }
        
        // Incrementing first makes attempts 1-based: with the default of 8, delays run 1000, 2000,
        // up to 8000 ms, about 36 s in total.
        retryCount++

        // 计算延迟时间
        val delay = RetryDecision.backoffDelay(retryCount)
        
        // 创建并返回重试决策
        val retryDecision = RetryDecision.createRetryDecision(
            errorType = errorType,
            delayMs = delay,
            currentAttempt = retryCount,
            maxAttempts = maxAttempts,
            errorDescription = errorMessage
        )
        "shouldRetry 重试: $errorType, 延迟: ${retryDecision.delayMs}, 重试次数: ${retryDecision.currentAttempt}/${retryDecision.maxAttempts}".info()
        return retryDecision
    }

    companion object {
        /** 默认重试次数 */
        const val DEFAULT_MAX_RETRIES = 8
    }
}
