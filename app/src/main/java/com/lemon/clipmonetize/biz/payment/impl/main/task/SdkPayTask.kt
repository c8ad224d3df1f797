/*
 * Runs the payment step that hands the transaction to the channel chosen by the payment info's
 * channel type, then suspends until that channel calls back. execute looks the channel up first
 * and returns CHANNEL_NOT_FOUND at once if there is none. Otherwise it reports an iap_started
 * event and starts the transaction. The callback writes the channel's results into the order info
 * on the shared FlowContext, then resumes with a PayResult.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.data.CheckActionStatus
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.ChannelPaymentReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.IAPStartedReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.PaymentTask
import com.lemon.lv.clipmonetize.platform.KMPReporter
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 通过支付渠道发起交易的任务
 */
internal class SdkPayTask : PaymentTask {
    override val name: String = "sdk_pay"

    private fun reportIapStarted(context: FlowContext) {
        val reporter = IAPStartedReporter(context, null, "iap_started")
        // The reporter's params go in first and the payment info's extra params second, so an
        // extra param with the same key replaces the reporter's value.
        val eventParams = mutableMapOf<String, Any?>().apply {
            putAll(reporter.createReportParams())
            putAll(context.paymentInfo.extraParams)
        }
        KMPReporter.reportEvent(reporter.baseFields.event, eventParams)
    }

    override fun createReporter(context: FlowContext, error: IAPError?): PaymentFlowReporter {
        return ChannelPaymentReporter(context, error, name)
    }

    override fun isApplicable(context: FlowContext): Boolean {
        return true
    }

    override suspend fun execute(context: FlowContext): PayResult {
        val channel = PaymentChannelManager.getChannel(context.paymentInfo.channelType)
            ?: return PayResult(
                IAPError(IAPErrorCode.CHANNEL_NOT_FOUND, source = name)
            )
        reportIapStarted(context)
        return suspendCancellableCoroutine { cont ->
            val resumed = atomic(false)
            // The atomic flag makes only the first callback count. Later callbacks return without
            // touching order info or resuming, since resuming an already resumed continuation
            // throws.
            channel.startTransaction(context) { channelResult, channelError ->
                // 只处理第一次回调
                if (!resumed.compareAndSet(expect = false, update = true)) return@startTransaction
                // A null channelResult sets these fields to null rather than keeping their earlier
                // values.
                context.paymentInfo.orderInfo.transactionID = channelResult?.transactionID
                context.paymentInfo.orderInfo.offerCode = channelResult?.offerCode
                context.paymentInfo.orderInfo.offerCodeUrl = channelResult?.offerCodeUrl
                context.paymentInfo.orderInfo.isRetainShown = channelResult?.isRetainShown
                // Only the exact strings confirm and cancel map to their statuses; a null result
                // or any other string becomes unknown.
                context.paymentInfo.orderInfo.checkAction = when (channelResult?.checkAction) {
                    "confirm" -> CheckActionStatus.confirm
                    "cancel" -> CheckActionStatus.cancel
                    else -> CheckActionStatus.unknown
                }
                // The result always carries an error: the channel's error retagged with this
                // task's name as source, or UNKNOWN_ERROR when the channel passes none.
                val finalError = channelError?.copy(source = name)
                    ?: IAPError(IAPErrorCode.UNKNOWN_ERROR, source = name)
                cont.resume(PayResult(finalError, mapOf("product_id" to context.paymentInfo.productId)))
            }
        }
    }
}
