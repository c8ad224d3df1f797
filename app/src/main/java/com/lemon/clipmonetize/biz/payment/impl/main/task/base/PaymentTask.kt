/*
 * Contract for one payment step: the suspending execute maps a FlowContext to a PayResult, and
 * createReporter takes a nullable IAPError.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task.base

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter

/**
 * 支付任务接口
 */
interface PaymentTask {

    /**
     * 执行任务
     */
    suspend fun execute(context: FlowContext): PayResult

    val name: String

    fun createReporter(context: FlowContext, error: IAPError?): PaymentFlowReporter

    /**
     * Defaults to true, so implementations that don't override it apply to every context.
     */
    fun isApplicable(context: FlowContext): Boolean {
        return true
    }
}
