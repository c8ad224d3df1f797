/*
 * A payment-flow step that, when the order carries an offer code or offer-code URL, hands four
 * texts and two callbacks to the order's payment channel and turns whichever callback fires into a
 * PayResult. Orders with neither value pass straight through with SUCCESS, and an unknown channel
 * type yields CHANNEL_NOT_FOUND. Each text is resolved from the order's config, then the remote
 * commerce config, then a string resource. The chosen action is written to orderInfo.checkAction
 * before the suspended call resumes.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.data.CheckActionStatus
import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.CheckPurchasedReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.PaymentTask
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.platform.getString

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 检查购买状态任务
 */
class CheckPurchasedTask : PaymentTask {

    /**
     * Used as the error source, the reporter label and the prefix of the extra key, giving
     * "check_purchased_dialog_action".
     */
    private var taskName: String = "check_purchased"
    override val name: String get() = taskName
    
    /**
     * The reporter receives the flow context, the optional error and this task's name.
     */
    override fun createReporter(context: FlowContext, e: IAPError?): PaymentFlowReporter {
        return CheckPurchasedReporter(context, e, name)
    }

    override suspend fun execute(context: FlowContext): PayResult {
        val paymentInfo = context.paymentInfo
        val offerCode = paymentInfo.orderInfo.offerCode
        val offerCodeUrl = paymentInfo.orderInfo.offerCodeUrl

        // With both values null or empty, no channel call happens and the SUCCESS result carries
        // no userInfo, unlike the two callback results, which add product_id.
        if (offerCode.isNullOrEmpty() && offerCodeUrl.isNullOrEmpty()) {
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.SUCCESS,
                    source = name
                )
            )
        }

        // A null channel for the order's channelType ends the task with a CLIENT-domain error
        // before any texts are built.
        val channel = PaymentChannelManager.getChannel(context.paymentInfo.channelType)
            ?: return PayResult(
                error = IAPError(
                    code = IAPErrorCode.CHANNEL_NOT_FOUND,
                    source = name,
                    domain = ErrorDomain.CLIENT
                )
            )

        // The per-order config is read first and the remote config is the fallback, so an order
        // can override remote texts field by field.
        val dialogConfig = paymentInfo.checkPurchasedTextConfig
        val remoteDefaultConfig = CommerceConfigService.instance.config.checkPurchasedTextConfig

        // The channel call is dispatched on the main thread, and execute suspends until a callback
        // resumes it or the coroutine is cancelled.
        return withContext(Dispatchers.Main) {
            // Each text is the first non-empty value in order. For example, an empty order title
            // and a remote title of "Redeem" give "Redeem", and if both are empty the resource
            // string is used.
            suspendCancellableCoroutine { cont ->
                channel.pay(
                    dialogConfig?.title
                        ?.takeIf { it.isNotEmpty() }
                        ?: remoteDefaultConfig?.title
                            ?.takeIf { it.isNotEmpty() }
                        ?: getString("psr_upsell_word_2"),
                    dialogConfig?.message
                        ?.takeIf { it.isNotEmpty() }
                        ?: remoteDefaultConfig?.message
                            ?.takeIf { it.isNotEmpty() }
                        ?: getString("psr_upsell_word_3"),
                    dialogConfig?.confirmText
                        ?.takeIf { it.isNotEmpty() }
                        ?: remoteDefaultConfig?.confirmText
                            ?.takeIf { it.isNotEmpty() }
                        ?: getString("psr_upsell_word_4"),
                    dialogConfig?.cancelText
                        ?.takeIf { it.isNotEmpty() }
                        ?: remoteDefaultConfig?.cancelText
                            ?.takeIf { it.isNotEmpty() }
                        ?: getString("psr_upsell_word_5"),
                    {

                        // This first callback is tagged as the user continuing. checkAction is set
                        // before resuming so the order records the choice by the time execute
                        // returns.
                        paymentInfo.orderInfo.checkAction = CheckActionStatus.confirm
                        val err = IAPError(
                            code = IAPErrorCode.SUCCESS,
                            source = name,
                            extra = mapOf("${name}_dialog_action" to "offercode_dialog_user_continue")
                        )
                        val resultParams = mapOf(
                            "product_id" to context.paymentInfo.productId
                        )
                        // Continuing counts as SUCCESS, and the product id is returned in
                        // userInfo.
                        cont.resume(
                            PayResult(
                                error = err,
                                userInfo = resultParams
                            )
                        )
                    },
                    {
                        // This second callback is tagged as the user cancelling, and cancel is
                        // recorded on the order.
                        paymentInfo.orderInfo.checkAction = CheckActionStatus.cancel

                        // Cancelling maps to PURCHASE_CANCELLED and carries the canceled action in
                        // extra.
                        val err = IAPError(
                            code = IAPErrorCode.PURCHASE_CANCELLED,
                            source = name,
                            extra = mapOf("${name}_dialog_action" to "offercode_dialog_user_canceled")
                        )
                        val resultParams = mapOf(
                            "product_id" to context.paymentInfo.productId
                        )
                        cont.resume(
                            PayResult(
                                error = err,
                                userInfo = resultParams
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * This always returns true; whether the step does anything is decided inside execute by the
     * offer-code check.
     */
    override fun isApplicable(context: FlowContext): Boolean {
        
        return true
    }
}
