package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.lv.clipmonetize.platform.HttpResponse

/**
 * [CreateOrderTask] 单次下单固定 5s 超时的间接转发类。
 *
 * 把 runOneAttempt 的创建参数(url/body/headers)捕获在构造期,
 * invoke 时再 dispatch 到对应的 runOneAttempt 调用。
 */
internal class CreateOrderFixedTimeoutRequest(
    private val task: CreateOrderTask,
    private val url: String,
    private val body: Map<String, Any?>,
    private val headers: Map<String, String>,
) {
    suspend operator fun invoke(): HttpResponse? {
        // Always 5_000 ms (5 s) per attempt, ignoring any TimeoutCfg; each invoke starts a new
        // attempt.
        return task.runOneAttempt(url, body, headers, 5_000L)
    }
}
