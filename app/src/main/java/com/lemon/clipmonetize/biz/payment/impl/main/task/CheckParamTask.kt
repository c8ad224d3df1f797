/*
 * Checks a payment flow's input before later steps run and stops at the first check that fails,
 * returning a PayResult that carries an IAPError. Consumable purchases must have a goods id and
 * goods type, a channel must exist for the chosen channel type, and an IAP channel must also be
 * available. A channel that is not logged in shows an alert and fails. Having no network does not
 * fail the flow; it only sets a flag on the payment info.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task

import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.PayResult
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PaymentFlowReporter
import com.lemon.clipmonetize.biz.payment.impl.main.reporter.PurchaseCheckReporter
import com.lemon.clipmonetize.biz.payment.impl.main.task.base.PaymentTask
import com.lemon.lv.clipmonetize.platform.KMPDialog
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 参数校验Task
 *
 * 校验调用方传入的基础参数
 *
 */
internal class CheckParamTask : PaymentTask {

    private var taskName: String = "check_param"

    override val name: String
        get() = taskName

    /**
     * Builds a PurchaseCheckReporter from the flow context, the optional error and this task's
     * name.
     */
    override fun createReporter(
        context: FlowContext,
        e: IAPError?
    ): PaymentFlowReporter {
        return PurchaseCheckReporter(
            context,
            e,
            name
        )
    }

    /**
     * The checks run in a fixed order, and each failure returns at once, so a missing channel is
     * reported before login or network state is checked.
     */
    override suspend fun execute(context: FlowContext): PayResult {
        val paymentParam = context.paymentInfo
        KMPLog.warning(TAG, "CheckParamTask process, preOrderCallParams: ${paymentParam.preOrderCallParams}")

        // Only consumables need these fields, and every other product type gets an empty list. A
        // null preOrderCallParams turns into "", so it fails like a blank value. For example,
        // goodsId "g1" with goodsType null gives PARAMETER_ERROR with userInfo {"goods_type" to
        // ""}.
        val paramChecks = if (paymentParam.productType == ProductType.consumables) {
            listOf(
                Triple("goods_id", paymentParam.preOrderCallParams?.goodsId ?: "", "goodsId cannot be empty."),
                Triple("goods_type", paymentParam.preOrderCallParams?.goodsType ?: "", "goodsType cannot be empty."),
            )
        } else emptyList()

        // The return inside forEach exits execute itself, so only the first empty field is
        // reported.
        paramChecks.forEach { (key, value, message) ->
            if (value.isEmpty()) {
                KMPLog.info(name, message)
                return PayResult(
                    error = IAPError(
                        code = IAPErrorCode.PARAMETER_ERROR,
                        domain = ErrorDomain.CLIENT,
                        message = message,
                        source = name
                    ),
                    userInfo = mapOf(key to value)
                )
            }
        }

        // 标记已带有订单信息参数: PaymentInfo.existsOrderInfo follows orderInfoCallParams itself.

        // 检查通道
        val channel = PaymentChannelManager.getChannel(context.paymentInfo.channelType)
        if (channel == null) {
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.CHANNEL_NOT_FOUND,
                    domain = ErrorDomain.CLIENT,
                    source = name
                )
            )
        }
        // Availability is checked only for the IAP channel type; other channels skip this check.
        if (context.paymentInfo.channelType == PaymentChannelType.IAP && !channel.isAvailable()) {
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.PAYMENT_CAPABILITY_NOT_AVAILABLE,
                    domain = ErrorDomain.CLIENT,
                    source = name
                )
            )
        }

        if (!channel.isLoggedIn()) {
            // The alert call is moved to Dispatchers.Main; execution resumes here after it
            // returns, and the task then fails.
            withContext(Dispatchers.Main) {
                KMPDialog.showAlert(
                    title = "Purchase failed",
                    content = "Since you are currently installing a test package, you cannot use the purchase function. If you want to experience it, please download the latest installation package from the App Store. Thank you",
                    positiveText = "OK",
                    nagetiveText = null,
                    positiveAction = {},
                    negativeAction = null
                )
            }
            return PayResult(
                error = IAPError(
                    code = IAPErrorCode.BETA_PAYMENT_NOT_ALLOW,
                    domain = ErrorDomain.CLIENT,
                    source = name
                )
            )
        }
        // A lost connection is only recorded on paymentParam, and the task still reports success.
        if (!KMPNetwork.isConnected()) {
            paymentParam.isCheckNoNetwork = true
        }
        KMPLog.info(TAG, "success")
        // Success is returned as an IAPError with code SUCCESS, not as a null error.
        return PayResult(
            error = IAPError(
                code = IAPErrorCode.SUCCESS,
                source = name
            )
        )
    }

    companion object {
        private const val TAG = "Commerce.Pay.CheckParamTask"
    }
}
