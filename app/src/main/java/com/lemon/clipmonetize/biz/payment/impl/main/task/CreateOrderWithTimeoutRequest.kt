package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.lv.clipmonetize.platform.HttpResponse

/**
 * [CreateOrderTask] 单次下单带超时 invoke 的间接转发类。
 *
 * 把 runOneAttempt 的参数捕获在构造期，invoke 时 dispatch 到对应的 runOneAttempt 调用。
 */
internal class CreateOrderWithTimeoutRequest(
    private val task: CreateOrderTask,
    private val url: String,
    private val body: Map<String, Any?>,
    private val headers: Map<String, String>,
    private val timeoutCfg: CreateOrderTask.TimeoutCfg,
) {
    suspend operator fun invoke(): HttpResponse? {
        // The timeout comes from timeoutCfg.timeout() on every invoke, not once at construction.
        return task.runOneAttempt(url, body, headers, timeoutCfg.timeoutMs)
    }
}
