package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.data.ChannelPayConfig
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowCallback
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowChain
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.PaymentFlowEnvironment
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.ProdPaymentTaskFactory
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One purchase run as the payment tasks in order (check params, create order, SDK pay, check
 * purchased, query order). Each applicable task runs on the same flow context; the first task that
 * fails ends the flow. Callbacks hear each task start, the failing task's error and the result.
 */
internal class TaskBasedFlowChain(
    private val params: PaymentCallParams,
    private val config: ChannelPayConfig?,
    private val environment: PaymentFlowEnvironment,
) : PaymentFlowChain {

    private val callbacks = mutableListOf<PaymentFlowCallback>()

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun addCallback(callback: PaymentFlowCallback): PaymentFlowChain {
        callbacks.add(callback)
        return this
    }

    override fun proceed() {
        val paymentInfo = PaymentInfo(
            paymentSessionID = params.paymentSessionID ?: UUID.randomUUID().toString(),
            productType = params.productType,
            productId = params.productId,
            skuId = params.skuId,
            orderInfoCallParams = params.orderInfoCallParams,
            preOrderCallParams = params.preOrderCallParams,
            viewController = params.viewController,
            reportParams = HashMap<String, Any?>(params.reportData.orEmpty()),
            queryMaxDurationMs = params.queryMaxDurationMs,
            queryIntervalMs = params.queryPollIntervalMs,
            channelType = params.channelType,
            checkPurchasedTextConfig = params.checkPurchasedTextConfig,
        )
        scope.launch {
            val error = run(paymentInfo)
            val result = PaymentCallResult(
                error,
                paymentInfo.productId,
                paymentInfo.productType,
                paymentInfo.orderInfo,
                paymentInfo.channelType
            )
            callbacks.forEach { it.onPaymentResult(result) }
        }
    }

    private suspend fun run(paymentInfo: PaymentInfo): IAPError {
        // Without a channel config the service was never initialized, so no order can be made.
        val channelConfig = config
            ?: return IAPError(IAPErrorCode.UNKNOWN_ERROR, message = "payment service not initialized")
        val context = FlowContext(
            paymentInfo = paymentInfo,
            config = channelConfig,
            environment = environment,
            processorData = emptyMap(),
            forceSuccess = false,
            forceQueryOrder = false
        )
        var error = IAPError(IAPErrorCode.SUCCESS)
        for (task in ProdPaymentTaskFactory.createTasks()) {
            if (!task.isApplicable(context)) continue
            callbacks.forEach { it.onTaskStart(task.name) }
            val result = task.execute(context)
            error = result.error
            if (!result.isSuccess()) {
                callbacks.forEach { it.onTaskError(task.name, result.error, result.data) }
                break
            }
        }
        return error
    }
}
